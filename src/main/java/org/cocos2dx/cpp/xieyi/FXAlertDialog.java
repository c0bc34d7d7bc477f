/*
 * Shows a modal dialog with styled, clickable text and reports the user's yes/no choice through
 * one callback. The constructor sets the content view, then looks up the views, fills them and
 * wires the buttons, in that order, because the lookups need the layout. Each button passes its
 * result to the listener and then closes the dialog. setListener must be called before either
 * button is clicked, because both handlers call the callback directly.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kycq.lzjx_yw03.R;

public class FXAlertDialog extends Dialog {

	private TextView tv_content;
	private TextView tv_title;
	private Button btn_ok;
	private Button btn_cancel;
	private FXCallback fxCallback;
	private Context context;
	private SpannableString ss;
	private boolean isAgree;

	public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
		super(context, R.style.Theme_CustomDialog);
		// Back presses and outside taps can't close the dialog, so it closes only through a button
		// click.
		this.setCancelable(false);
		this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
		this.setContentView(R.layout.fx_dialog_content);

		this.context = context;
		this.ss = ss;
		this.isAgree = isAgree;
		initView();

		initData();
		initEvent();
	}

	public void setListener(FXCallback fxCallback) {
		this.fxCallback = fxCallback;
	}

	private void initView() {
		btn_ok = findViewById(R.id.fx_btn_realname_ok);
		btn_cancel = findViewById(R.id.fx_btn_realname_next);
		tv_content = findViewById(R.id.fx_tv_new_rule);
		tv_title = findViewById(R.id.fx_id_real_tip);
	}

	private void initData() {
		// When not agreeing, the dialog asks to confirm withdrawing consent
		if(!isAgree){
			tv_title.setText("温馨提示");
			btn_cancel.setText("取消授权");
			btn_ok.setText("我再想想");
		}
		tv_content.setText(ss);
		// Makes link spans inside ss respond to taps; without it they are drawn but can't be
		// clicked.
		tv_content.setMovementMethod(LinkMovementMethod.getInstance());
	}

	private void initEvent() {
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The ok button reports true and the cancel button reports false, whatever labels
				// initData gave them.
				fxCallback.onResult(true);
				dismiss();
			}
		});
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				fxCallback.onResult(false);
				dismiss();
			}
		});
	}

}
