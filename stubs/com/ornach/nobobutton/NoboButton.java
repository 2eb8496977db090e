// Stand-in for the NoboButton library (not served): a plain button that layouts can inflate.
package com.ornach.nobobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in: a plain Button. */
public class NoboButton extends Button {
    public NoboButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
