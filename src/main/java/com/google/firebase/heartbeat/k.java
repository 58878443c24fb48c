package com.google.firebase.heartbeat;

/** The heartbeat-info type the controller is registered under. */
public interface k {
}
