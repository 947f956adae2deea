// Stands in for com.exitedcode.supermvp.model.IModel of the supermvp library (com.exitedcode:supermvp, not served):
// the model type a supermvp presenter hands out (getModel).
package com.exitedcode.supermvp.model;

/** A model of a supermvp screen. */
public interface IModel {
}
