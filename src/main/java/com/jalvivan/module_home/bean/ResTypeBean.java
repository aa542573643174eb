/*
 * Holds one list row, made of a title, a short description, a drawable resource id and a type
 * code, plus two static factories that build the fixed sport and found lists. Each factory returns
 * a new ArrayList on every call, so a caller may change its copy without affecting later callers.
 */
package com.jalvivan.module_home.bean;

import com.jalvivan.module_home.R;
import com.tank.libdatarepository.bean.ResExtBean;

import java.util.ArrayList;
import java.util.List;

public class ResTypeBean extends ResExtBean {

    public String title;

    public String desc;

    public int res;

    /**
     * Kept as a string; SportCourseActivity passes it unchanged as the "type" extra of the video
     * route.
     */
    public String type;

    public ResTypeBean(String title, String desc, int res, String type) {
        this.title = title;
        this.desc = desc;
        this.res = res;
        this.type = type;
    }

    public static List<ResTypeBean> getSportData(){
        List<ResTypeBean> list = new ArrayList<>();
        list.add(new ResTypeBean("体态训练","舒缓肌肉紧张感，美化线条", R.mipmap.ic_sport01,"661"));
        list.add(new ResTypeBean("全身拉伸","有效放松肌肉 增强灵活性", R.mipmap.ic_sport02,"662"));
        list.add(new ResTypeBean("腹部训练","马甲线 腹肌 人鱼线 瘦腰", R.mipmap.ic_sport03,"29"));
        list.add(new ResTypeBean("燃脂舞蹈操","简单舞蹈健身操，快乐跳舞不枯燥", R.mipmap.ic_sport04,"660"));
        list.add(new ResTypeBean("腿部训练","腿部塑形，腿部燃脂，练腿必备", R.mipmap.ic_sport04,"30"));
        list.add(new ResTypeBean("全身训练","28天HIIT全身训练", R.mipmap.ic_sport05,"28"));
        return list;
    }

    public static List<ResTypeBean> getFoundData(){
        List<ResTypeBean> list = new ArrayList<>();
        // These three entries all have an empty description.
        list.add(new ResTypeBean("跑步","", R.mipmap.ic_found01,"31"));
        list.add(new ResTypeBean("瑜伽","", R.mipmap.ic_found02,"41"));
        list.add(new ResTypeBean("减肥餐","", R.mipmap.ic_found03,"34"));
        return list;
    }
}
