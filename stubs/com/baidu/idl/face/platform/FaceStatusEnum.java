// Stand-in for the Baidu face platform (com.baidu.idl.face.platform), which is not served here.
// There is no face service behind it, and its licence check stays in force: it always refuses, so
// liveness detection never runs and no face data is ever given.
package com.baidu.idl.face.platform;

/** How a liveness run ended. */
public enum FaceStatusEnum {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout,
    /** The SDK has no valid licence (or was not initialised), so no detection was made. */
    Error_LicenseInvalid
}
