/*
 * Event type whose receiver only calls handle(), so the behaviour travels with the message.
 */
package com.commonlibrary.util.event;

/**
 * A message on the bus that carries its own handling: the subscriber runs handle().
 */
public abstract class EventMessage {

    public abstract void handle();
}
