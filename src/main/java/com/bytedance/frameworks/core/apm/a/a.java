package com.bytedance.frameworks.core.apm.a;

import com.bytedance.frameworks.core.apm.cc.store.SessionStore;

import java.util.List;

import unnamed.MethodEvent;

/** Finds the stored session that a batch of records belongs to, by the session's id. */
public final class a {
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    /** The session with this id, pending or archived; null when none is stored. */
    public final MethodEvent a(long id) {
        for (boolean pending : new boolean[]{true, false}) {
            List<MethodEvent> sessions = SessionStore.getInstance().querySessions(pending, -1L);
            if (sessions != null) {
                for (MethodEvent session : sessions) {
                    if (session.id == id) {
                        return session;
                    }
                }
            }
        }
        return null;
    }
}
