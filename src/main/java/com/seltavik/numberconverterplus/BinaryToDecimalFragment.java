/*
 * Shows three fixed worked examples of converting binary numbers to decimal, each as a question
 * line and a step-by-step solution. The solutions are built from small HTML snippets. Everything
 * happens in onCreateView: it inflates the layout, looks up six TextViews by id, fills them, and
 * returns the view for the Fragment to attach.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BinaryToDecimalFragment extends Fragment {

    /**
     * These hold the question and solution views and are reassigned on every onCreateView call;
     * nothing else in the class reads them after setup.
     */
    TextView functionOneText,functionTwoText,functionThreeText, solutionOneText,solutionTwoText,solutionThreeText;

    /**
     * The layout is inflated with attachToRoot false because the Fragment adds the returned view
     * to its container itself. Every id looked up must exist in that layout, or setText would
     * throw on a null view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fbin_to_decimal, container, false);

        //For first Binary to Decimal Function
        functionOneText = (TextView) rootView.findViewById(R.id.functionOne);
        // Html.fromHtml turns the sub tags into subscript spans, so the base markers 2 and 10
        // appear small beside the digits.
        functionOneText.setText(Html.fromHtml("110<sub>2</sub> = ??<sub>10</sub> "));
        solutionOneText = (TextView) rootView.findViewById(R.id.solutionOne);
        // Positional expansion multiplies each bit by 2 raised to its place counted from the
        // right: 1x4 + 1x2 + 0x1 = 6.
        solutionOneText.setText(Html.fromHtml("<i>Convert Binary to Decimal:</i> <br/> 110<sub>2</sub> <br/>" +
                "= 1x2<sup>2</sup> + 1x2<sup>1</sup> + 0x2<sup>0</sup><br/>= 4 + 2 + 0<br/> = 6<sub>10</sub> <br/> <b> Answer </b> <br/> 110<sub>2</sub> = 6<sub>10</sub>"));

        //For second Binary to Decimal Function
        functionTwoText = (TextView) rootView.findViewById(R.id.functionTwo);
        functionTwoText.setText(Html.fromHtml("10110<sub>2</sub> = ??<sub>10</sub> "));
        solutionTwoText = (TextView) rootView.findViewById(R.id.solutionTwo);
        solutionTwoText.setText(Html.fromHtml("<i>Convert Binary to Decimal:</i> <br/> 10110<sub>2</sub> <br/>" +
                "= 1x2<sup>4</sup> + 0x2<sup>3</sup> + 1x2<sup>2</sup> + 1x2<sup>1</sup>+ 0x2<sup>0</sup><br/>= 16 + 0 + 4 + 2 + 0<br/> = 22<sub>10</sub><br/> " +
                " <b> Answer </b> <br/> 10110<sub>2</sub> = 22<sub>10</sub>"));

        //For third Binary to Decimal Function
        functionThreeText = (TextView) rootView.findViewById(R.id.functionThree);
        // In this fractional example, the digits right of the point take negative powers of two.
        functionThreeText.setText(Html.fromHtml("10.011<sub>2</sub> = ??<sub>10</sub> "));
        solutionThreeText = (TextView) rootView.findViewById(R.id.solutionThree);
        // The shown sum writes 0.125 as 0.13, while the final line uses the exact 0.25 + 0.125 =
        // 0.375, giving 2.375.
        solutionThreeText.setText(Html.fromHtml("<i>Convert Binary to Decimal:</i> <br/> 10.011<sub>2</sub> <br/>" +
                "= 1x2<sup>1</sup> + 0x2<sup>0</sup> + 0x2<sup>-1</sup> + 1x2<sup>-2</sup>+ 1x2<sup>-3</sup><br/>= 2 + 0 + 0 + 0.25 + 0.13<br/> = 2.375<sub>10</sub><br/> " +
                " <b> Answer </b> <br/> 10.011<sub>2</sub> = 2.375<sub>10</sub>"));

        return rootView;
    }

    /**
     * This only forwards to Fragment.onCreate; no arguments or saved state are read here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
