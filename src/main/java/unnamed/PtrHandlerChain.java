/*
 * Fans each PtrFrameLayout callback of the vcd interface out to a singly linked list with one
 * listener per node. addListener fills the head's empty slot first, otherwise appends a node at
 * the tail, skipping a listener already present. Dispatch walks from the node it is called on to
 * the end in insertion order, skipping nodes whose slot is empty.
 */
package unnamed;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 以链表形式持有多个回调，并依次分发 PtrFrameLayout 的事件
 */

public class PtrHandlerChain implements vcd {
    /**
     * Empty only on a head that has not yet received a listener; appended nodes always get one.
     */
    public vcd listener;
    /**
     * Tail is null; addListener only appends here, never inserts or removes.
     */
    public PtrHandlerChain next;

    @Override
    public void a(PtrFrameLayout frame) {
        PtrHandlerChain chain = this;
        do {
            vcd listener = chain.getListener();
            if (listener != null) {
                listener.a(frame);
            }
        } while ((chain = chain.next) != null);
    }

    @Override
    public void b(PtrFrameLayout frame) {
        // Unlike the other dispatch methods, b returns at once when the head has no listener,
        // without looking at later nodes.
        if (!hasListener()) {
            return;
        }
        PtrHandlerChain chain = this;
        do {
            vcd listener = chain.getListener();
            if (listener != null) {
                listener.b(frame);
            }
        } while ((chain = chain.next) != null);

    }

    @Override
    public void c(PtrFrameLayout frame) {
        PtrHandlerChain chain = this;
        do {
            vcd listener = chain.getListener();
            if (listener != null) {
                listener.c(frame);
            }
        } while ((chain = chain.next) != null);

    }

    @Override
    public void d(PtrFrameLayout frame) {
        PtrHandlerChain chain = this;
        do {
            vcd listener = chain.getListener();
            if (listener != null) {
                listener.d(frame);
            }
        } while ((chain = chain.next) != null);

    }

    public static PtrHandlerChain create() {
        return new PtrHandlerChain();
    }

    public static void addListener(PtrHandlerChain chain, vcd listener) {
        // A null listener or chain is ignored.
        if (listener == null) return;
        if (chain == null) return;
        if (chain.listener == null) {
            chain.listener = listener;
            return;
        }
        // Walks to the tail, stopping if the listener is found on the way. Example: adding A, B, A
        // to an empty chain leaves nodes A then B.
        for(;;chain = chain.next) {
            if (chain.containsListener(listener)) {
                return;
            }
            if (chain.next == null) {
                PtrHandlerChain c = new PtrHandlerChain();
                c.listener = listener;
                chain.next = c;
                return;
            }
        }
    }

    /**
     * Compares references, so an equal but distinct listener object counts as new.
     */
    public final boolean containsListener(vcd that) {
        return (this.listener != null && this.listener == that);
    }

    @Override
    public void e(PtrFrameLayout frame, boolean isUnderTouch, byte status, scd state) {
        PtrHandlerChain chain = this;
        do {
            vcd listener = chain.getListener();
            if (listener != null) {
                listener.e(frame, isUnderTouch, status, state);
            }
        } while ((chain = chain.next) != null);

    }

    public final vcd getListener() {
        return listener;
    }

    public boolean hasListener() {
        return listener != null;
    }
}
