/*
 * Shows a centred dialog offering two payment choices. Tapping a choice swaps the check icons and
 * stores its code in recAccount, and confirming passes that code to the registered OnPayListener
 * before dismissing. initView hands this fragment to the binding as its view variable, giving the
 * layout access to these public methods.
 */
package com.galtalio.module_user.dialogfragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.DialogFragmentPayBinding;
import com.tank.libdialogfragment.BaseDialogFragment;

public class PayDialogFragment extends BaseDialogFragment<DialogFragmentPayBinding> {
    /**
     * Starts as the first choice's code, so confirming without a tap reports "61".
     */
    private String recAccount = "61";

    OnPayListener listener;


    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_pay;
    }

    @Override
    protected void initView(Context context, View view) {
        mBinding.setView(this);
    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }


    public void onWxPay() {
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_nor);
        recAccount = "61";
    }

    public void onZfbPay() {
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_nor);
        recAccount = "62";
    }

    /**
     * With no listener set, confirming just closes the dialog.
     */
    public void onComplete() {
        if (listener != null) {
            listener.onPayAccount(recAccount);
        }
        dismiss();
    }

    public void onCancel() {
        dismiss();
    }

    public void setOnPayListener(OnPayListener listener) {
        this.listener = listener;
    }

    public interface OnPayListener {
        void onPayAccount(String recAccount);
    }
}
