/*
 * Binds the four base-input TextInputLayout fields of NewConvertMode to views found by id under a
 * given source view. The constructor fills the fields, and unbind sets them back to null and drops
 * the reference to the activity.
 */
package com.seltavik.numberconverterplus;

import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;

public class NewConvertMode_ViewBinding implements Unbinder {
    private NewConvertMode target;

    public NewConvertMode_ViewBinding(NewConvertMode target, View source) {
        this.target = target;
        // Fails if the id is missing or the view is of another type. The quoted text names the
        // field in that error.
        target.inputBaseTwo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.input_base_two, "field 'inputBaseTwo'", TextInputLayout.class);
        target.inputBaseEight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.input_base_eight, "field 'inputBaseEight'", TextInputLayout.class);
        target.inputBaseTen = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.input_base_ten, "field 'inputBaseTen'", TextInputLayout.class);
        target.inputBaseSixteen = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.input_base_sixteen, "field 'inputBaseSixteen'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        NewConvertMode target = this.target;
        // The stored target is cleared first, so a second unbind call finds null and does nothing.
        this.target = null;
        if (target != null) {
            target.inputBaseTwo = null;
            target.inputBaseEight = null;
            target.inputBaseTen = null;
            target.inputBaseSixteen = null;
        }
    }
}
