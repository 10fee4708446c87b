package app.screenshot;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import f.d.a.c.p0;

public class PhoneMaskHelper {
  public static String maskPhoneText(AppCompatTextView sendTv, String orgPhone) {
    if (p0.m(orgPhone)) {
      return "";
    }
    // Keeps the first 3 characters and everything from index 7, so "13812345678" becomes
    // "138****5678". Input shorter than 7 characters throws.
    String phone = orgPhone.substring(0, 3) + "****" + orgPhone.substring(7, orgPhone.length());
    sendTv.setText("验证码已发送到" + phone);
    return phone;
  }

  public static String maskPhoneTextSpaced(AppCompatTextView sendTv, String orgPhone) {
    // The view is hidden under exactly the same check that makes this method return "".
    sendTv.setVisibility(p0.m(orgPhone) ? View.GONE : View.VISIBLE);
    if (p0.m(orgPhone)) {
      return "";
    }
    String phone = orgPhone.substring(0, 3) + " **** " + orgPhone.substring(7, orgPhone.length());
    sendTv.setText(phone);
    return phone;
  }
}
