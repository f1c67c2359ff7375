/*
 * JCommonService subclass with no members, so all behaviour comes from the push library's base
 * class.
 */
package com.telvefen.service;

import cn.jpush.android.service.JCommonService;

public class MyJpushService extends JCommonService {
}
