// Stand-in for the Baidu face platform (com.baidu.idl.face.platform), which is not served here.
// There is no face service behind it, and its licence check stays in force: it always refuses, so
// liveness detection never runs and no face data is ever given.
package com.baidu.idl.face.platform;

/** The liveness actions the app asks for. */
public enum LivenessTypeEnum {
    Eye,
    Mouth,
    HeadDown
}
