// Stand-in for the Baidu face SDK's FaceStatusNewEnum (outcomes of a face detection or liveness run).
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK,
    DetectRemindCodeTimeout
}
