/*
 * Turns this module's layout resource ids and root-view tags into binding objects, and lists the
 * mappers of other libraries alongside it. getDataBinder first maps an R.layout id to a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is exactly
 * "layout/<name>_0" before constructing the matching binding class. getLayoutId goes the other
 * way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a binding variable id into its name through InnerBrLookup. Every table is static, filled
 * once in a static initializer and only read afterwards.
 */
package com.jalvivan.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.databinding.ActivityBigImgBindingImpl;
import com.jalvivan.module_home.databinding.ActivityFoundBindingImpl;
import com.jalvivan.module_home.databinding.ActivityListDemoBindingImpl;
import com.jalvivan.module_home.databinding.ActivitySportCourseBindingImpl;
import com.jalvivan.module_home.databinding.DialogFragmentTargetBindingImpl;
import com.jalvivan.module_home.databinding.FragmentChartBindingImpl;
import com.jalvivan.module_home.databinding.FragmentFoundPageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentHomePage2BindingImpl;
import com.jalvivan.module_home.databinding.FragmentHomePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentLoseWeightBindingImpl;
import com.jalvivan.module_home.databinding.FragmentMinePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentSportPageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentStepNumberBindingImpl;
import com.jalvivan.module_home.databinding.FragmentWeightBindingImpl;
import com.jalvivan.module_home.databinding.FragmentWeightChartBindingImpl;
import com.jalvivan.module_home.databinding.ItemFoundCourseBindingImpl;
import com.jalvivan.module_home.databinding.ItemFoundTitleBindingImpl;
import com.jalvivan.module_home.databinding.ItemListDemoBindingImpl;
import com.jalvivan.module_home.databinding.ItemSportBindingImpl;
import com.jalvivan.module_home.databinding.ItemSportXsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state, so every instance answers the same way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper{
	public DataBinderMapperImpl() {
	}

	/**
	 * Local layout numbers run from 1 to 20 with none at 0, because SparseIntArray.get returns 0
	 * for a missing key; the "> 0" test in getDataBinder depends on 0 meaning "not one of this
	 * module's layouts".
	 */
	private static final int LAYOUT_ACTIVITYBIGIMG = 1;

	private static final int LAYOUT_ACTIVITYFOUND = 2;

	private static final int LAYOUT_ACTIVITYLISTDEMO = 3;

	private static final int LAYOUT_ACTIVITYSPORTCOURSE = 4;

	private static final int LAYOUT_DIALOGFRAGMENTTARGET = 5;

	private static final int LAYOUT_FRAGMENTCHART = 6;

	private static final int LAYOUT_FRAGMENTFOUNDPAGE = 7;

	private static final int LAYOUT_FRAGMENTHOMEPAGE = 8;

	private static final int LAYOUT_FRAGMENTHOMEPAGE2 = 9;

	private static final int LAYOUT_FRAGMENTLOSEWEIGHT = 10;

	private static final int LAYOUT_FRAGMENTMINEPAGE = 11;

	private static final int LAYOUT_FRAGMENTSPORTPAGE = 12;

	private static final int LAYOUT_FRAGMENTSTEPNUMBER = 13;

	private static final int LAYOUT_FRAGMENTWEIGHT = 14;

	private static final int LAYOUT_FRAGMENTWEIGHTCHART = 15;

	private static final int LAYOUT_ITEMFOUNDCOURSE = 16;

	private static final int LAYOUT_ITEMFOUNDTITLE = 17;

	private static final int LAYOUT_ITEMLISTDEMO = 18;

	private static final int LAYOUT_ITEMSPORT = 19;

	private static final int LAYOUT_ITEMSPORTXS = 20;

	/**
	 * Keys are R.layout ids and values are the LAYOUT_ constants; the initial capacity of 20
	 * equals the number of entries put below.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

	static {
		// To add a layout, give it a new constant and an entry here, a case in the switch of
		// getDataBinder, and a tag entry in InnerLayoutIdLookup, or the layout will be missed by
		// one of the three lookups.
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_big_img, LAYOUT_ACTIVITYBIGIMG);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_found, LAYOUT_ACTIVITYFOUND);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_list_demo, LAYOUT_ACTIVITYLISTDEMO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_sport_course, LAYOUT_ACTIVITYSPORTCOURSE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.dialog_fragment_target, LAYOUT_DIALOGFRAGMENTTARGET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_found_page, LAYOUT_FRAGMENTFOUNDPAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_home_page2, LAYOUT_FRAGMENTHOMEPAGE2);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_lose_weight, LAYOUT_FRAGMENTLOSEWEIGHT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_sport_page, LAYOUT_FRAGMENTSPORTPAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_step_number, LAYOUT_FRAGMENTSTEPNUMBER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.fragment_weight_chart, LAYOUT_FRAGMENTWEIGHTCHART);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_found_course, LAYOUT_ITEMFOUNDCOURSE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_found_title, LAYOUT_ITEMFOUNDTITLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_list_demo, LAYOUT_ITEMLISTDEMO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_sport, LAYOUT_ITEMSPORT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_sport_xs, LAYOUT_ITEMSPORTXS);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// An id that is not in the table gives 0, for example a layout id that belongs to another
		// module, and then the method skips straight to returning null.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// The tag is the only check that the view really came from the layout the caller
			// names; a view without one is rejected here, before any case is tried.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Example: layoutId R.layout.item_sport maps to 19, selects LAYOUT_ITEMSPORT, and with
			// tag "layout/item_sport_0" returns a new ItemSportBindingImpl; any other tag on that
			// view throws IllegalArgumentException naming the tag received.
			switch(localizedLayoutId) {
				case  LAYOUT_ACTIVITYBIGIMG: {
					// Calling equals on the literal means a tag of any other type just fails the
					// comparison and reaches the exception below, rather than causing a cast
					// error.
					if("layout/activity_big_img_0".equals(tag)) {
						return new ActivityBigImgBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_big_img is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYFOUND: {
					if("layout/activity_found_0".equals(tag)) {
						return new ActivityFoundBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_found is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYLISTDEMO: {
					if("layout/activity_list_demo_0".equals(tag)) {
						return new ActivityListDemoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_list_demo is invalid. Received: " + tag);
				}
				case  LAYOUT_ACTIVITYSPORTCOURSE: {
					if("layout/activity_sport_course_0".equals(tag)) {
						return new ActivitySportCourseBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for activity_sport_course is invalid. Received: " + tag);
				}
				case  LAYOUT_DIALOGFRAGMENTTARGET: {
					if("layout/dialog_fragment_target_0".equals(tag)) {
						return new DialogFragmentTargetBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for dialog_fragment_target is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTCHART: {
					if("layout/fragment_chart_0".equals(tag)) {
						return new FragmentChartBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTFOUNDPAGE: {
					if("layout/fragment_found_page_0".equals(tag)) {
						return new FragmentFoundPageBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_found_page is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTHOMEPAGE: {
					if("layout/fragment_home_page_0".equals(tag)) {
						return new FragmentHomePageBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTHOMEPAGE2: {
					if("layout/fragment_home_page2_0".equals(tag)) {
						return new FragmentHomePage2BindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_home_page2 is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTLOSEWEIGHT: {
					if("layout/fragment_lose_weight_0".equals(tag)) {
						return new FragmentLoseWeightBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_lose_weight is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTMINEPAGE: {
					if("layout/fragment_mine_page_0".equals(tag)) {
						return new FragmentMinePageBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTSPORTPAGE: {
					if("layout/fragment_sport_page_0".equals(tag)) {
						return new FragmentSportPageBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_sport_page is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTSTEPNUMBER: {
					if("layout/fragment_step_number_0".equals(tag)) {
						return new FragmentStepNumberBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_step_number is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTWEIGHT: {
					if("layout/fragment_weight_0".equals(tag)) {
						return new FragmentWeightBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENTWEIGHTCHART: {
					if("layout/fragment_weight_chart_0".equals(tag)) {
						return new FragmentWeightChartBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for fragment_weight_chart is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMFOUNDCOURSE: {
					if("layout/item_found_course_0".equals(tag)) {
						return new ItemFoundCourseBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_found_course is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMFOUNDTITLE: {
					if("layout/item_found_title_0".equals(tag)) {
						return new ItemFoundTitleBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_found_title is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMLISTDEMO: {
					if("layout/item_list_demo_0".equals(tag)) {
						return new ItemListDemoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_list_demo is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMSPORT: {
					if("layout/item_sport_0".equals(tag)) {
						return new ItemSportBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_sport is invalid. Received: " + tag);
				}
				case  LAYOUT_ITEMSPORTXS: {
					if("layout/item_sport_xs_0".equals(tag)) {
						return new ItemSportXsBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for item_sport_xs is invalid. Received: " + tag);
				}
			}
		}
		// Each of the 20 local numbers has a case that either returns or throws, so null is
		// reached only when the lookup gave 0.
		return null;
	}

	/**
	 * Variant for a binding whose root is several views. An empty or null array returns null
	 * before any lookup, and only views[0] has its tag checked.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// The switch has no cases, so for every id in the lookup the method still returns null
			// below; the only way it can throw is the null-tag check above.
			switch(localizedLayoutId) {
			}
		}
		return null;
	}

	/**
	 * Reverse of the tag check in getDataBinder: for example "layout/fragment_weight_0" gives
	 * R.layout.fragment_weight, while "layout/fragment_weight_1" or any unknown string gives 0.
	 */
	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		// HashMap.get returns null for an unknown key, and the ternary below turns that into 0 so
		// the method never unboxes null.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * For example id 4 gives "presenter". SparseArray.get returns null for any id outside 0 to 7,
	 * and that null is passed to the caller unchanged.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	/**
	 * Lists the mappers of the libraries this module uses. A new instance of each is built on
	 * every call, so callers get a fresh list each time.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The capacity of 8 matches the number of mappers added below.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
		result.add(new com.jalvivan.module_route.DataBinderMapperImpl());
		result.add(new com.tank.libcore.DataBinderMapperImpl());
		result.add(new com.tank.libdatarepository.DataBinderMapperImpl());
		result.add(new com.tank.libdialogfragment.DataBinderMapperImpl());
		result.add(new com.tank.libpagemanager.DataBinderMapperImpl());
		result.add(new com.tank.librecyclerview.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Maps binding variable ids to their names. As a nested class it is initialized only when
	 * sKeys is first read, so the table is not built until convertBrIdToString is called.
	 */
	private static class InnerBrLookup {
		static final SparseArray<String> sKeys = new SparseArray<String>(8);

		static {
			// Id 0 is mapped to "_all", so 0 has a name like the other ids.
			sKeys.put(0, "_all");
			sKeys.put(1, "itemData");
			sKeys.put(2, "itemPosition");
			sKeys.put(3, "loadingText");
			sKeys.put(4, "presenter");
			sKeys.put(5, "status");
			sKeys.put(6, "text");
			sKeys.put(7, "view");
		}
	}

	/**
	 * Its keys must match the tag literals tested in getDataBinder and its values the R.layout
	 * keys of INTERNAL_LAYOUT_ID_LOOKUP. Like InnerBrLookup, it is filled on first use, through
	 * getLayoutId.
	 */
	private static class InnerLayoutIdLookup {
		static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

		static {
			// Each tag is "layout/" plus the layout name plus "_0", the same form getDataBinder
			// compares against, so a tag accepted there resolves here to the same layout id.
			sKeys.put("layout/activity_big_img_0", com.jalvivan.module_home.R.layout.activity_big_img);
			sKeys.put("layout/activity_found_0", com.jalvivan.module_home.R.layout.activity_found);
			sKeys.put("layout/activity_list_demo_0", com.jalvivan.module_home.R.layout.activity_list_demo);
			sKeys.put("layout/activity_sport_course_0", com.jalvivan.module_home.R.layout.activity_sport_course);
			sKeys.put("layout/dialog_fragment_target_0", com.jalvivan.module_home.R.layout.dialog_fragment_target);
			sKeys.put("layout/fragment_chart_0", com.jalvivan.module_home.R.layout.fragment_chart);
			sKeys.put("layout/fragment_found_page_0", com.jalvivan.module_home.R.layout.fragment_found_page);
			sKeys.put("layout/fragment_home_page_0", com.jalvivan.module_home.R.layout.fragment_home_page);
			sKeys.put("layout/fragment_home_page2_0", com.jalvivan.module_home.R.layout.fragment_home_page2);
			sKeys.put("layout/fragment_lose_weight_0", com.jalvivan.module_home.R.layout.fragment_lose_weight);
			sKeys.put("layout/fragment_mine_page_0", com.jalvivan.module_home.R.layout.fragment_mine_page);
			sKeys.put("layout/fragment_sport_page_0", com.jalvivan.module_home.R.layout.fragment_sport_page);
			sKeys.put("layout/fragment_step_number_0", com.jalvivan.module_home.R.layout.fragment_step_number);
			sKeys.put("layout/fragment_weight_0", com.jalvivan.module_home.R.layout.fragment_weight);
			sKeys.put("layout/fragment_weight_chart_0", com.jalvivan.module_home.R.layout.fragment_weight_chart);
			sKeys.put("layout/item_found_course_0", com.jalvivan.module_home.R.layout.item_found_course);
			sKeys.put("layout/item_found_title_0", com.jalvivan.module_home.R.layout.item_found_title);
			sKeys.put("layout/item_list_demo_0", com.jalvivan.module_home.R.layout.item_list_demo);
			sKeys.put("layout/item_sport_0", com.jalvivan.module_home.R.layout.item_sport);
			sKeys.put("layout/item_sport_xs_0", com.jalvivan.module_home.R.layout.item_sport_xs);
		}
	}
}
