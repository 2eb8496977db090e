/*
 * Inflates a static page of three octal-to-decimal worked examples and writes each fixed question
 * and HTML-formatted solution into text views found by ID. Each solution is one expansion, every
 * octal digit times its power of 8 summed, with nothing computed at run time.
 */
package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class OctToDecFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every ID looked up below must be in this layout or setText throws on null; the host
        // attaches the view, so attachToRoot is false.
        View view = inflater.inflate(R.layout.fragment_foct_to_decimal, container, false);

        TextView functionOne = (TextView) view.findViewById(R.id.functionOne);
        functionOne.setText(Html.fromHtml("25<sub>8</sub> = ??<sub>10</sub> "));
        TextView solutionOne = (TextView) view.findViewById(R.id.solutionOne);
        solutionOne.setText(Html.fromHtml(
                " <i>Convert Octal to Decimal:</i> <br/> 25<sub>8</sub> <br/>= 2x8<sup>1</sup> + 5x8<sup>0</sup> <br/>= 16 + 5<br/> = 21<sub>10</sub><br/>" +
                        "   <br/> <b> Answer </b> <br/> 25<sub>8</sub> = 21<sub>10</sub>"));

        TextView functionTwo = (TextView) view.findViewById(R.id.functionTwo);
        functionTwo.setText(Html.fromHtml("32<sub>8</sub> = ??<sub>10</sub> "));
        TextView solutionTwo = (TextView) view.findViewById(R.id.solutionTwo);
        // Place values run from the right: 3x8 + 2x1 = 24 + 2 = 26.
        solutionTwo.setText(Html.fromHtml(
                "<i>Convert Octal to Decimal:</i> <br/> 32<sub>8</sub> <br/>= 3x8<sup>1</sup> + 2x8<sup>0</sup> <br/>= 24 + 2<br/> = 26<sub>10</sub><br/>" +
                        " <br/> <b> Answer </b> <br/> 32<sub>8</sub> = 26<sub>10</sub>"));

        TextView functionThree = (TextView) view.findViewById(R.id.functionThree);
        functionThree.setText(Html.fromHtml("32.2<sub>8</sub> = ??<sub>10</sub> "));
        TextView solutionThree = (TextView) view.findViewById(R.id.solutionThree);
        // A digit after the point takes a negative power, so 2x8^-1 = 2/8 = 0.25, giving 26.25.
        solutionThree.setText(Html.fromHtml(
                "<i>Convert Octal to Decimal:</i> <br/> 32.2<sub>8</sub> <br/>= 3x8<sup>1</sup> + 2x8<sup>0</sup> + 2x8<sup>-1</sup><br/>= 24 + 2 + 0.25<br/> = 26.25<sub>10</sub><br/>" +
                        "  <br/> <b> Answer </b> <br/> 32.2<sub>8</sub> = 26.25<sub>10</sub>"));

        return view;
    }
}
