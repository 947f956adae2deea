// Stands in for com.zyyoona7.wheel.IWheelEntity of zyyoona7's WheelView library (not served): an item
// that gives the text a WheelView shows for it.
package com.zyyoona7.wheel;

public interface IWheelEntity {

    String getWheelText();
}
