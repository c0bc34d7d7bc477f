/*
 * Drives FXAlertDialog under Robolectric in both of its modes, chosen by the isAgree flag. Each
 * test opens the dialog twice through tap, clicking one button each time. The listener appends
 * each reported outcome to a shared list, so its order matches the order of the clicks.
 */
package org.cocos2dx.cpp.xieyi;

import static com.kycq.lzjx_yw03.R.id.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {

	/**
	 * JUnit makes a new instance for each test, so this list starts empty in every test.
	 */
	private final List<Boolean> results = new ArrayList<>();

	// Opens it as a caller does, tries back, taps button; returns the texts shown.
	private String tap(boolean isAgree, int button) {
		SpannableString ss = new SpannableString("协议");
		// The span covers both characters, so the content view must expose exactly one URL.
		ss.setSpan(new URLSpan("http://a"), 0, 2, 0);
		FXAlertDialog dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), ss, isAgree);
		dialog.setListener(results::add);
		dialog.show();
		// The dialog must ignore the back key, so it is still showing afterwards.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		TextView content = dialog.findViewById(fx_tv_new_rule);
		assertTrue(content.getUrls().length == 1 && content.getMovementMethod() instanceof LinkMovementMethod);
		dialog.findViewById(button).performClick();
		assertFalse(dialog.isShowing());
		String texts = "";
		// The order of these ids fixes the order of the expected strings, each followed by a
		// comma.
		for (int id : new int[] {fx_id_real_tip, fx_tv_new_rule, fx_btn_realname_ok, fx_btn_realname_next})
			texts += ((TextView) dialog.findViewById(id)).getText() + ",";
		return texts;
	}

	@Test
	public void asksForConsent() {
		assertEquals("用户协议和隐私政策,协议,同意,不同意,", tap(true, fx_btn_realname_ok));
		tap(true, fx_btn_realname_next);
		// The ok button reports true and the next button reports false.
		assertEquals(List.of(true, false), results);
	}

	@Test
	public void confirmsWithdrawal() {
		assertEquals("温馨提示,协议,我再想想,取消授权,", tap(false, fx_btn_realname_next));
		tap(false, fx_btn_realname_ok);
		// The next button is clicked first here, so false comes before true.
		assertEquals(List.of(false, true), results);
	}
}
