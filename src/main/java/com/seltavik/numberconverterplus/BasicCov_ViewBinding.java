package com.seltavik.numberconverterplus;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

public class BasicCov_ViewBinding implements Unbinder {
    public BasicCov_ViewBinding(BasicCov target, View source) {
        target.inputBaseTwo = butterknife.b.a_2.c(source, R.id.input_base_two, "field 'inputBaseTwo'", TextInputLayout.class);
        target.inputBaseEight = butterknife.b.a_2.c(source, R.id.input_base_eight, "field 'inputBaseEight'", TextInputLayout.class);
        target.inputBaseTen = butterknife.b.a_2.c(source, R.id.input_base_ten, "field 'inputBaseTen'", TextInputLayout.class);
        target.inputBaseSixteen = butterknife.b.a_2.c(source, R.id.input_base_sixteen, "field 'inputBaseSixteen'", TextInputLayout.class);
    }
}
