/*
 * A generic base for activities bound to a PartMediaPresenter; it adds no behavior of its own.
 */
package com.zenletia.galtabex.dataPacket.media;

import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;

public abstract class AbsPartMediaActivity<P extends PartMediaPresenter>
        extends BaseDatabindingActivity<P> {
}
