package com.zenletia.galtabex.common.model;

/**
 * Event passing of the kc app: a subscriber names the class it belongs to and receives each event
 * as its arguments (the event type first, then its extra).
 */
public class EventBus {

    public abstract static class EventSubscriber {
        private final Class<?> owner;

        public EventSubscriber(Class<?> owner) {
            this.owner = owner;
        }

        public Class<?> getOwner() {
            return owner;
        }

        public abstract void onEventReceived(Object... args);
    }
}
