package com.sk.weichat.ui.circle;

/**
 * 用户/店铺主页, opened with circle_type, userId and nickName: the page BusinessCircle2Activity
 * shows, under the name most screens open it by.
 */
public class BusinessCircle3Activity extends BusinessCircle2Activity {
}
