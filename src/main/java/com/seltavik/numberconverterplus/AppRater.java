package com.seltavik.numberconverterplus;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

/**
 * Launch-counting rating prompt. Its state lives in the "apprater" preferences file, so it
 * survives app restarts.
 */
public class AppRater {

	/**
	 * 100 means show the prompt on this launch and 101 means skip. It is reset on every call, so
	 * no earlier launch carries over.
	 */
	private static int promptFlag;

	/**
	 * Counts launches and shows the rating prompt on every eighth launch.
	 */
	public static void maybeShowPrompt(final Context context) {
		// Decide whether to show prompt
		final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// Checking if user has already selected "never remind"
		if (prefs.getBoolean("dontshowagain", false)) { return ; }
		// Increment launch counter
		final SharedPreferences.Editor editor = prefs.edit();
		// A missing key reads as 0, so the first launch stores 1. The prompt first appears at
		// launch 8, then at 16, 24 and so on.
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Show prompt on every eighth launch
		if (launch_count%8 == 0)
			promptFlag = 100;
		else
			promptFlag = 101;

		// Show prompt when flagged
		if (100 == promptFlag) {
			// The editor is passed on uncommitted. The dialog does not block, so the commit below
			// saves the launch count before any button is pressed.
			showPrompt(context,editor);
		}
		// Save launch count
		editor.commit();
	}

	/**
	 * Shows the rating dialog. The editor may be null; only the "never" and "already rated"
	 * buttons write to it, and they skip the write when it is null.
	 */
	public static void showPrompt(final Context context, final SharedPreferences.Editor editor) {
		// Create custom dialog object
		final Dialog dialog = new Dialog(context);
		// Set the custom rating layout
		dialog.setContentView(R.layout.newcustom);
		// Show dialog box
		dialog.show();

		//These are buttons on the AppRater dialog box
		TextView crossbtn = (TextView) dialog.findViewById(R.id.crossinstruction);
		TextView gotobtn = (TextView) dialog.findViewById(R.id.gotorating);
		TextView laterbtn = (TextView) dialog.findViewById(R.id.remindmelater);
		TextView neverbtn = (TextView) dialog.findViewById(R.id.nonever);
		TextView alreadyratedbtn = (TextView) dialog.findViewById(R.id.alreadyrated);
		
		// Cross button for backing out of AppRater
				crossbtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						dialog.dismiss();
					}
				});

		// Go to google play
		gotobtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.seltavik.numberconverterplus")));
				dialog.dismiss();
				final Animation animBlink = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.blink);
				v.startAnimation(animBlink);
			}
		});

			// Remind Me later
		laterbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				final Animation animBlink = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.blink);
				v.startAnimation(animBlink);
			}
		});

		//Never remind again
		neverbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editor != null) {
					// Once this is stored, maybeShowPrompt returns early, so the launch count
					// stops growing as well.
					editor.putBoolean("dontshowagain", true);
					editor.commit();
				}
				final Animation animBlink = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.blink);
				v.startAnimation(animBlink);
				dialog.dismiss();
			}
		});

		//already rated button
		alreadyratedbtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (editor != null) {
						editor.putBoolean("dontshowagain", true);
						editor.commit();
					}
					final Animation animBlink = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.blink);
					v.startAnimation(animBlink);
					dialog.dismiss();
				}
		});

		//Transparent background for the dialog box
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

	}
}
