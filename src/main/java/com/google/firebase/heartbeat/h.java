package com.google.firebase.heartbeat;

/** The type components register to be counted as heartbeat consumers. */
public interface h {
}
