package com.jalvivan.module_home.dialogfragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.DialogFragmentTargetBinding;
import com.tank.libdialogfragment.BaseDialogFragment;

public class TargetDialogFragment extends BaseDialogFragment<DialogFragmentTargetBinding> {

    OnTargetListener listener;

    @Override
    protected void initView(Context context, View contentView) {
        // Hands this fragment to the layout binding, so the layout can call onCancel and onQd.
        mBinding.setView(this);
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_target;
    }

    public void onCancel(){
        dismiss();
    }

    /**
     * The listener is told the value and stores it: the step and weight screens both use this
     * dialog. The dialog closes only when checkCanNext allows it and the text is a whole number;
     * otherwise it stays open, an empty field showing its hint.
     */
    public void onQd(){
        if(PublicFunction.checkCanNext()){
            String target = mBinding.etTarget.getText().toString().trim();
            int value;
            try {
                value = Integer.parseInt(target);
            } catch (NumberFormatException e) {
                return;
            }
            if(listener != null){
                listener.onTarget(value);
            }
            dismiss();
        }
    }

    public void setOnTargetListener(OnTargetListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public interface OnTargetListener{
        void onTarget(int value);
    }
}
