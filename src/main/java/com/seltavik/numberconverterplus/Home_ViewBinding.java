/*
 * Fills the four TextInputLayout fields of Home, looked up by the ids input_base_two,
 * input_base_eight, input_base_ten and input_base_sixteen, when constructed, and sets them back to
 * null in unbind. A missing view or a wrong view type makes findRequiredViewAsType throw with the
 * quoted field name.
 */
package com.seltavik.numberconverterplus;

import android.view.View;

import butterknife.Unbinder;

import android.support.design.widget.TextInputLayout;

public class Home_ViewBinding implements Unbinder {
    private Home target;

    public Home_ViewBinding(Home target, View source) {
        this.target = target;
        target.inputBaseTwo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.input_base_two, "field 'inputBaseTwo'", TextInputLayout.class);
        target.inputBaseEight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.input_base_eight, "field 'inputBaseEight'", TextInputLayout.class);
        target.inputBaseTen = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.input_base_ten, "field 'inputBaseTen'", TextInputLayout.class);
        target.inputBaseSixteen = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.input_base_sixteen, "field 'inputBaseSixteen'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        Home target = this.target;
        // target is cleared before the fields are reset, so calling unbind twice does nothing the
        // second time.
        this.target = null;
        if (target != null) {
            target.inputBaseTwo = null;
            target.inputBaseEight = null;
            target.inputBaseTen = null;
            target.inputBaseSixteen = null;
        }
    }
}
