package com.lornetor.teachainworld.mvp.ui.me.entity;

//买家买茶树数据
public class BuyTeaTreeManagementBean {
}
