/*
 * Interface with one method, a(), yielding a c.c.b.a.f.h of String.
 */
package com.google.firebase.heartbeat;

public interface HeartBeatController {
    c.c.b.a.f.h<String> a();
}
