package com.bytedance.services.apm.api;

import java.util.List;

/** Stand-in for the APM SDK's fd-check service interface: the list of the process's open files that the code reads. */
public interface IFdCheck {
    List<String> getFdList();
}
