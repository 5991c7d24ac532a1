/*
 * Supplies a do-nothing implementation of RoomEventListener. Every callback body is empty, so the
 * class keeps no state, needs no call order and reacts to no argument. A subclass can override
 * just the callbacks it needs and inherit silent no-ops for the rest, and an instance can be
 * passed wherever a listener is required.
 */
package rtc.callback;

import rtc.model.RtcStatus;
import rtc.model.StreamInfo;

/**
 * This class is not abstract, so it must give a body for every abstract interface method; adding
 * an abstract method to RoomEventListener requires a matching empty override here.
 */
public class EmptyRoomEventListener implements RoomEventListener {
    @Override
    public void onJoinRoomResult(int ret, String roomId, String userId, String streamId) {

    }

    @Override
    public void onRejoinRoomResult(String roomid) {

    }

    @Override
    public void onLeaveRoomResult(int ret, String roomId, String userId) {

    }

    @Override
    public void onRejoiningRoom(String roomid) {

    }


    @Override
    public void onPeerReconnect(int ret, StreamInfo stremaInfo) {

    }

    @Override
    public void onPeerLostConnection(int ret, StreamInfo streamInfo) {

    }

    /**
     * Error and warning codes are discarded by default, so a subclass that needs them must
     * override onError and onWarning.
     */
    @Override
    public void onError( int ret) {

    }

    @Override
    public void onWarning( int ret) {

    }

    @Override
    public void onAddStreams(int ret, String errMsg) {

    }

    @Override
    public void onDelStreams(int ret,String errMsg) {

    }



    @Override
    public void onRemoteUserJoin(String userId) {

    }

    @Override
    public void onRemoteUserLeave(String userId, int reason) {

    }


    /**
     * The publish, unpublish, mute and subscribe results are all ignored here, so a null errMsg or
     * StreamInfo causes no failure in this default.
     */
    @Override
    public void onLocalPublish(int ret, String errMsg, StreamInfo streamInfo) {

    }

    @Override
    public void onLocalUnPublish(int ret, String errMsg,StreamInfo streamInfo) {

    }

    @Override
    public void onLocalUnPublishOnly(int ret, String errMsg, StreamInfo streamInfo) {

    }

    @Override
    public void onLocalStreamMuteRsp(int ret,String streamId,int kind, int muteType,boolean bMix) {

    }

    @Override
    public void onRemoteStreamMuteRsp(int ret,String roomId,String userId, int kind, int muteType, boolean muteStatus) {

    }

    @Override
    public void onSubscribeResult(int ret, String errMsg, StreamInfo streamInfo) {

    }

    @Override
    public void onUnSubscribeResult(int ret, String errMsg,StreamInfo streamInfo) {

    }

    @Override
    public void onRemotePublish(StreamInfo info) {

    }

    @Override
    public void onRemoteUnPublish(StreamInfo info) {

    }

    @Override
    public void onRemoteRTCStatus(RtcStatus info) {

    }

    @Override
    public void onNetWorkQuality( String streamId, int txQuality, int rxQuality, int errCode) {

    }

    @Override
    public void onSendRTCStatus(RtcStatus info) {

    }

    @Override
    public void onRecordStart( int ret,String recordId) {

    }

    @Override
    public void onFirstLocalVideoFrame() {

    }

    @Override
    public void onStartLocalRenderFailed( String streamId) {

    }

    @Override
    public void onRecordStop( int ret) {

    }

    /**
     * None of the seven arguments is read, so null strings or an empty detail are harmless in this
     * default.
     */
    @Override
    public void onRecordStatusNotify( int recordType,int recordStatus, String roomid, String strDetail, String strError, String strTime,
                                      String sysInfo) {

    }

    /**
     * relayExtra is never dereferenced here, so a null array passes without error.
     */
    @Override
    public void onRelayStatusNotify(int mixType,int relayStage, String roomId, String relayUrl,
                                    String relayStatDetail,String relayInfo, String[] relayExtra) {

    }


    /**
     * Level values are ignored whatever their range; no clamping or validation happens here.
     */
    @Override
    public void onRemoteAudioLevel(String streamId, int Level) {

    }

    @Override
    public void onLocalAudioLevel(int Level) {

    }

    @Override
    public void onQueryMix(int ret,String mixid,int mixtype, String mixinfo, String extrainfo) {

    }

    @Override
    public void onMessageNotify(int ret,String msg) {

    }

    @Override
    public void onServerBroadcastMessage(String client,String msg) {

    }

    @Override
    public void onRemoteTrackNotify( String userid,int stream_type,int video_type, boolean islive) {

    }

    @Override
    public void onAudioDeviceChanged(int event) {

    }

    @Override
    public void onLogOffNotify(int ret,String msg) {

    }

    @Override
    public void onLogOffUsers(int ret,String userids) {

    }

    @Override
    public void onKickoff(int ret) {

    }

    /**
     * As with every method above, the body is empty, so the event is dropped unless a subclass
     * overrides it.
     */
    @Override
    public void onAudioFileFinish() {

    }

    @Override
    public void onServerDisconnect() {

    }

}
