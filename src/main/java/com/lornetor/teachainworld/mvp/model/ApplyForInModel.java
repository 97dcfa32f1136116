/*
 * Empty model, since the contract's IModel declares no requests to implement.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.mvp.contract.ApplyForInContract;

public class ApplyForInModel implements ApplyForInContract.IModel {
}
