package com.lornetor.teachainworld.mvp.ui.home.entity;

/**
 * 签到记录 数据返回
 */
public class SignInBean {
}
