/*
 * A list entity whose items are DataPacketDb records; it adds nothing to BaseListEntity.
 */
package com.zenletia.galtabex.dataPacket.bean;

import com.zenletia.galtabex.common.model.bean.BaseListEntity;
import com.zenletia.galtabex.lesson.db.DataPacketDb;

public class DataPackEntity extends BaseListEntity<DataPacketDb> {
}
