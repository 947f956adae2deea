/*
 * Holds integer ids for string resources as public static final int fields, so code can pass a
 * name such as app_name wherever a string id is expected instead of writing the number. The fields
 * appear in ASCII order of their names, uppercase before lowercase, and their values rise strictly
 * in that same order from 2131951616 to 2131953526. Most fields get their value in the declaration
 * and carry @StringRes. Twelve are left blank and filled by the static initializer at the end, and
 * two initialized fields lack the annotation. The class has no methods, so each field is fixed
 * once the class is initialized and any class can read it.
 */
package com.vallenix.android.gwy.question;

import androidx.annotation.StringRes;

/**
 * The class is final and all its members are static, so callers reach every id as R$string.name
 * and never need an instance. Each value here is distinct because the values strictly increase
 * down the list. A new field has to keep that property: a value equal to an existing one would
 * make two names resolve to the same string.
 */
public final class R$string {
    /**
     * The first 286 fields, from here through TUIkitErrorSVRMsgNotSelfFriend, hold consecutive
     * values with no gaps. 2131951901 − 2131951616 = 285, so exactly 286 integers are used, once
     * each. TUIKirError sorts ahead of TUIKitERROR because 'r' (114) precedes 't' (116) at the
     * fifth character.
     */
    @StringRes
    public static final int TUIKirErrorSVRFriendAccountNotFoundEx = 2131951616;
    /**
     * This name sorts before TUIKitErrorAutoLoginNeedUserSig because at the seventh character 'R'
     * (82) precedes 'r' (114). Its value 2131951617 is one above the previous field, which matches
     * that order.
     */
    @StringRes
    public static final int TUIKitERRORSDKNetResetByPeer = 2131951617;
    @StringRes
    public static final int TUIKitErrorAutoLoginNeedUserSig = 2131951618;
    @StringRes
    public static final int TUIKitErrorBindFaildIsBinding = 2131951619;
    @StringRes
    public static final int TUIKitErrorBindFaildRegTimeout = 2131951620;
    /**
     * The values advance by exactly 1 per field through this stretch. For example,
     * TUIKitErrorCrossThread is 2131951621, five past the first field's 2131951616, and it is the
     * sixth declaration.
     */
    @StringRes
    public static final int TUIKitErrorCrossThread = 2131951621;
    @StringRes
    public static final int TUIKitErrorDatabaseOperateFailed = 2131951622;
    @StringRes
    public static final int TUIKitErrorEmptyFile = 2131951623;
    @StringRes
    public static final int TUIKitErrorEnableUserStatusOnConsole = 2131951624;
    @StringRes
    public static final int TUIKitErrorExpiredSessionNode = 2131951625;
    /**
     * The file-related names here are separate ids even where they read alike.
     * TUIKitErrorFileNotFound is 2131951626 and TUIKitErrorFileOpenFailed is 2131951627, so code
     * must pick the exact field for the message it wants.
     */
    @StringRes
    public static final int TUIKitErrorFileNotFound = 2131951626;
    @StringRes
    public static final int TUIKitErrorFileOpenFailed = 2131951627;
    @StringRes
    public static final int TUIKitErrorFileTooLarge = 2131951628;
    @StringRes
    public static final int TUIKitErrorFileTransAuthFailed = 2131951629;
    @StringRes
    public static final int TUIKitErrorFileTransDownloadFailed = 2131951630;
    /**
     * TUIKitErrorFileTransNoServer (2131951631) and TUIKitErrorFileTransUploadFailed (2131951632)
     * sit next to each other only because of their names' sort order. A new name inserted between
     * them would take a new value and shift every later id by one.
     */
    @StringRes
    public static final int TUIKitErrorFileTransNoServer = 2131951631;
    @StringRes
    public static final int TUIKitErrorFileTransUploadFailed = 2131951632;
    @StringRes
    public static final int TUIKitErrorFileTransUploadFailedNotImage = 2131951633;
    @StringRes
    public static final int TUIKitErrorFriendshipProxyLocalCheckErr = 2131951634;
    @StringRes
    public static final int TUIKitErrorFriendshipProxySyncedFail = 2131951635;
    @StringRes
    public static final int TUIKitErrorFriendshipProxySyncing = 2131951636;
    @StringRes
    public static final int TUIKitErrorGroupInvalidField = 2131951637;
    @StringRes
    public static final int TUIKitErrorGroupStoreageDisabled = 2131951638;
    @StringRes
    public static final int TUIKitErrorHTTPRequestFailed = 2131951639;
    /**
     * Names are used exactly as spelled, including forms like Faild and Invaid. A reference has to
     * match the declared spelling, or the compiler rejects it. Renaming a field here means
     * renaming every reference as well.
     */
    @StringRes
    public static final int TUIKitErrorIOOperateFaild = 2131951640;
    @StringRes
    public static final int TUIKitErrorInProcess = 2131951641;
    @StringRes
    public static final int TUIKitErrorInvalidConveration = 2131951642;
    @StringRes
    public static final int TUIKitErrorInvalidIdentifier = 2131951643;
    @StringRes
    public static final int TUIKitErrorInvalidJson = 2131951644;
    @StringRes
    public static final int TUIKitErrorInvalidMsgElem = 2131951645;
    /**
     * TUIKitErrorInvalidParameters (2131951646) is a different id from
     * TUIkitErrorSVRAccountINvalidParameters (2131951897), 251 higher. Similar names are not
     * aliases, and each resolves to its own string.
     */
    @StringRes
    public static final int TUIKitErrorInvalidParameters = 2131951646;
    @StringRes
    public static final int TUIKitErrorInvalidSDKObject = 2131951647;
    @StringRes
    public static final int TUIKitErrorLackUGExt = 2131951648;
    @StringRes
    public static final int TUIKitErrorLoadGrpInfoFailed = 2131951649;
    @StringRes
    public static final int TUIKitErrorLoadMsgFailed = 2131951650;
    @StringRes
    public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 2131951651;
    @StringRes
    public static final int TUIKitErrorLoginAuthFailed = 2131951652;
    @StringRes
    public static final int TUIKitErrorLoginKickedOffByOther = 2131951653;
    @StringRes
    public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 2131951654;
    @StringRes
    public static final int TUIKitErrorLoginOpenMsgTimeout = 2131951655;
    /**
     * TUIKitErrorLoginSigExpire (2131951656) is distinct from TUIKitErrorSVRAccountUserSigExpired
     * (2131951738) and TUIKitErrorUserSigExpired (2131951893). Choosing among them selects three
     * different strings, not one shared message.
     */
    @StringRes
    public static final int TUIKitErrorLoginSigExpire = 2131951656;
    @StringRes
    public static final int TUIKitErrorLoginTlsRspParseFailed = 2131951657;
    @StringRes
    public static final int TUIKitErrorLoginTslDecryptFailed = 2131951658;
    @StringRes
    public static final int TUIKitErrorNeverConnectAfterLaunch = 2131951659;
    @StringRes
    public static final int TUIKitErrorNoPreviousLogin = 2131951660;
    @StringRes
    public static final int TUIKitErrorNotLogin = 2131951661;
    @StringRes
    public static final int TUIKitErrorOpenBDHBase = 2131951662;
    @StringRes
    public static final int TUIKitErrorOutOfMemory = 2131951663;
    @StringRes
    public static final int TUIKitErrorPacketFailReqNoAuth = 2131951664;
    @StringRes
    public static final int TUIKitErrorPacketFailReqNoNet = 2131951665;
    @StringRes
    public static final int TUIKitErrorPacketFailRespNoNet = 2131951666;
    @StringRes
    public static final int TUIKitErrorPacketFailRespTimeout = 2131951667;
    /**
     * The Packet and Req families overlap in wording but not in value. For example,
     * TUIKitErrorPacketFailReqNoNet is 2131951665, while TUIKitErrorReqNoNetOnReq is 2131951678,
     * 13 higher.
     */
    @StringRes
    public static final int TUIKitErrorPacketFailSSOErr = 2131951668;
    @StringRes
    public static final int TUIKitErrorPacketFailUnknown = 2131951669;
    @StringRes
    public static final int TUIKitErrorParseResponseFaild = 2131951670;
    @StringRes
    public static final int TUIKitErrorQALNoShortConneAvailable = 2131951671;
    @StringRes
    public static final int TUIKitErrorReqContentAttach = 2131951672;
    @StringRes
    public static final int TUIKitErrorReqFailed = 2131951673;
    @StringRes
    public static final int TUIKitErrorReqInvaidReq = 2131951674;
    @StringRes
    public static final int TUIKitErrorReqInvalidCookie = 2131951675;
    @StringRes
    public static final int TUIKitErrorReqInvalidSign = 2131951676;
    @StringRes
    public static final int TUIKitErrorReqKickOff = 2131951677;
    /**
     * TUIKitErrorReqNoNetOnReq (2131951678) and TUIKitErrorRequestNoNetOnReq (2131951682) are four
     * apart. "Req" sorts before "Request" because after the shared "Req", the 'N' (78) of NoNet
     * precedes 'u' (117).
     */
    @StringRes
    public static final int TUIKitErrorReqNoNetOnReq = 2131951678;
    @StringRes
    public static final int TUIKitErrorReqNoNetOnResp = 2131951679;
    /**
     * TUIKitErrorReqOnverLoaded (2131951680) and TUIKitErrorRequestOnverLoaded (2131951684) are
     * likewise separate ids four apart, so swapping one name for the other changes which string is
     * shown.
     */
    @StringRes
    public static final int TUIKitErrorReqOnverLoaded = 2131951680;
    @StringRes
    public static final int TUIKitErrorReqServiceSuspend = 2131951681;
    @StringRes
    public static final int TUIKitErrorRequestNoNetOnReq = 2131951682;
    @StringRes
    public static final int TUIKitErrorRequestNoNetOnRsp = 2131951683;
    @StringRes
    public static final int TUIKitErrorRequestOnverLoaded = 2131951684;
    /**
     * The SDK-prefixed group begins here at 2131951685. Within it, FriendShip with a capital S
     * sorts before Friendship with a lowercase s because 'S' (83) precedes 's' (115). That is why
     * TUIKitErrorSDKFriendShipInvalidProfileKey comes first.
     */
    @StringRes
    public static final int TUIKitErrorSDKFriendShipInvalidProfileKey = 2131951685;
    @StringRes
    public static final int TUIKitErrorSDKFriendshipFriendGroupEmpty = 2131951686;
    @StringRes
    public static final int TUIKitErrorSDKFriendshipInvalidAddRemark = 2131951687;
    @StringRes
    public static final int TUIKitErrorSDKFriendshipInvalidAddSource = 2131951688;
    @StringRes
    public static final int TUIKitErrorSDKFriendshipInvalidAddWording = 2131951689;
    @StringRes
    public static final int TUIKitErrorSDKGroupInvalidFaceURL = 2131951690;
    @StringRes
    public static final int TUIKitErrorSDKGroupInvalidID = 2131951691;
    @StringRes
    public static final int TUIKitErrorSDKGroupInvalidIntroduction = 2131951692;
    @StringRes
    public static final int TUIKitErrorSDKGroupInvalidName = 2131951693;
    @StringRes
    public static final int TUIKitErrorSDKGroupInvalidNameCard = 2131951694;
    @StringRes
    public static final int TUIKitErrorSDKGroupInvalidNotification = 2131951695;
    @StringRes
    public static final int TUIKitErrorSDKGroupInviteNoMember = 2131951696;
    @StringRes
    public static final int TUIKitErrorSDKGroupInviteSuperDeny = 2131951697;
    @StringRes
    public static final int TUIKitErrorSDKGroupJoinPrivateGroupDeny = 2131951698;
    /**
     * TUIKitErrorSDKGroupMemberCountLimit (2131951699) and TUIKitErrorSVRGroupMemberCountLimit
     * (2131951795) differ by 96. The SDK and SVR prefixes keep otherwise matching names apart, so
     * each keeps its own id.
     */
    @StringRes
    public static final int TUIKitErrorSDKGroupMemberCountLimit = 2131951699;
    @StringRes
    public static final int TUIKitErrorSDKHadInit = 2131951700;
    @StringRes
    public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 2131951701;
    @StringRes
    public static final int TUIKitErrorSDKNetAllreadyConn = 2131951702;
    @StringRes
    public static final int TUIKitErrorSDKNetAuthInvalid = 2131951703;
    @StringRes
    public static final int TUIKitErrorSDKNetCompressFailed = 2131951704;
    @StringRes
    public static final int TUIKitErrorSDKNetConnRefuse = 2131951705;
    @StringRes
    public static final int TUIKitErrorSDKNetConnTimeout = 2131951706;
    @StringRes
    public static final int TUIKitErrorSDKNetConnectReset = 2131951707;
    @StringRes
    public static final int TUIKitErrorSDKNetDecodeFailed = 2131951708;
    @StringRes
    public static final int TUIKitErrorSDKNetDisconnect = 2131951709;
    @StringRes
    public static final int TUIKitErrorSDKNetEncodeFailed = 2131951710;
    @StringRes
    public static final int TUIKitErrorSDKNetFreqLimit = 2131951711;
    @StringRes
    public static final int TUIKitErrorSDKNetHostGetAddressFailed = 2131951712;
    @StringRes
    public static final int TUIKitErrorSDKNetNetUnreach = 2131951713;
    /**
     * The SDKNet names mix letter cases, as in SOcketInvalid next to SocketNoBuff. ASCII ordering
     * puts 'O' (79) before 'o' (111), so these two get 2131951714 and 2131951715 in that order.
     */
    @StringRes
    public static final int TUIKitErrorSDKNetSOcketInvalid = 2131951714;
    @StringRes
    public static final int TUIKitErrorSDKNetSocketNoBuff = 2131951715;
    @StringRes
    public static final int TUIKitErrorSDKNetUncompressFaile = 2131951716;
    @StringRes
    public static final int TUIKitErrorSDKNetWaitAckTimeut = 2131951717;
    @StringRes
    public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 2131951718;
    @StringRes
    public static final int TUIKitErrorSDKNetWaitSendTimeout = 2131951719;
    @StringRes
    public static final int TUIKitErrorSDKNotInit = 2131951720;
    @StringRes
    public static final int TUIKitErrorSDKSVRSSOConnectLimit = 2131951721;
    @StringRes
    public static final int TUIKitErrorSDKSVRSSOVCode = 2131951722;
    /**
     * TUIKitErrorSDKnetReqCountLimit, with a lowercase n, sorts after every SDKNet and SDKSVR name
     * because 'n' (110) follows 'N' (78) and 'S' (83). It therefore lands at 2131951723, after
     * TUIKitErrorSDKSVRSSOVCode at 2131951722.
     */
    @StringRes
    public static final int TUIKitErrorSDKnetReqCountLimit = 2131951723;
    /**
     * The SVR-prefixed names start here at 2131951724 and run with no gaps, in name order, through
     * the SVRmsg entry at 2131951878.
     */
    @StringRes
    public static final int TUIKitErrorSVRA2DownInvalid = 2131951724;
    @StringRes
    public static final int TUIKitErrorSVRA2UpInvalid = 2131951725;
    @StringRes
    public static final int TUIKitErrorSVRAccountAdminRequired = 2131951726;
    @StringRes
    public static final int TUIKitErrorSVRAccountBlackList = 2131951727;
    @StringRes
    public static final int TUIKitErrorSVRAccountCountLimit = 2131951728;
    @StringRes
    public static final int TUIKitErrorSVRAccountFreqLimit = 2131951729;
    @StringRes
    public static final int TUIKitErrorSVRAccountInternalError = 2131951730;
    @StringRes
    public static final int TUIKitErrorSVRAccountInternalTimeout = 2131951731;
    @StringRes
    public static final int TUIKitErrorSVRAccountInvalidCount = 2131951732;
    @StringRes
    public static final int TUIKitErrorSVRAccountInvalidUserSig = 2131951733;
    @StringRes
    public static final int TUIKitErrorSVRAccountNotFound = 2131951734;
    @StringRes
    public static final int TUIKitErrorSVRAccountSecRstr = 2131951735;
    @StringRes
    public static final int TUIKitErrorSVRAccountUserSigCheckFailed = 2131951736;
    @StringRes
    public static final int TUIKitErrorSVRAccountUserSigEmpty = 2131951737;
    @StringRes
    public static final int TUIKitErrorSVRAccountUserSigExpired = 2131951738;
    @StringRes
    public static final int TUIKitErrorSVRAccountUserSigMismatchId = 2131951739;
    @StringRes
    public static final int TUIKitErrorSVRAccountUserSigMismatchPublicKey = 2131951740;
    @StringRes
    public static final int TUIKitErrorSVRAccountUserSigMismatchSdkAppid = 2131951741;
    @StringRes
    public static final int TUIKitErrorSVRAccountUserSigPublicKeyNotFound = 2131951742;
    @StringRes
    public static final int TUIKitErrorSVRAccountUserSigSdkAppidNotFount = 2131951743;
    /**
     * TUIKitErrorSVRCommomReqJsonParseFailed sorts before every SVRCommon name because 'm' (109)
     * precedes 'n' (110) at the first difference. That gives it 2131951744, ahead of
     * TUIKitErrorSVRCommonBodySizeLimit at 2131951745.
     */
    @StringRes
    public static final int TUIKitErrorSVRCommomReqJsonParseFailed = 2131951744;
    @StringRes
    public static final int TUIKitErrorSVRCommonBodySizeLimit = 2131951745;
    @StringRes
    public static final int TUIKitErrorSVRCommonExchangeAccountTimeout = 2131951746;
    @StringRes
    public static final int TUIKitErrorSVRCommonIDNotAdmin = 2131951747;
    @StringRes
    public static final int TUIKitErrorSVRCommonInvalidAccount = 2131951748;
    @StringRes
    public static final int TUIKitErrorSVRCommonInvalidHttpUrl = 2131951749;
    @StringRes
    public static final int TUIKitErrorSVRCommonInvalidIdFormat = 2131951750;
    @StringRes
    public static final int TUIKitErrorSVRCommonInvalidRes = 2131951751;
    @StringRes
    public static final int TUIKitErrorSVRCommonInvalidSdkappid = 2131951752;
    @StringRes
    public static final int TUIKitErrorSVRCommonInvalidService = 2131951753;
    @StringRes
    public static final int TUIKitErrorSVRCommonReqForbidden = 2131951754;
    @StringRes
    public static final int TUIKitErrorSVRCommonReqFreqLimit = 2131951755;
    @StringRes
    public static final int TUIKitErrorSVRCommonRequestTimeout = 2131951756;
    @StringRes
    public static final int TUIKitErrorSVRCommonRestFreqLimit = 2131951757;
    @StringRes
    public static final int TUIKitErrorSVRCommonRspJsonParseFailed = 2131951758;
    @StringRes
    public static final int TUIKitErrorSVRCommonSDkappidForbidden = 2131951759;
    @StringRes
    public static final int TUIKitErrorSVRCommonSdkappidFreqLimit = 2131951760;
    @StringRes
    public static final int TUIKitErrorSVRCommonSdkappidMiss = 2131951761;
    @StringRes
    public static final int TUIKitErrorSVRCommonSensitiveText = 2131951762;
    /**
     * TUIKitErrorSVRFriendshipAccountNotFound is 2131951763. The similar
     * TUIKirErrorSVRFriendAccountNotFoundEx at the top of the list is 2131951616, 147 lower. The
     * two names are unrelated ids.
     */
    @StringRes
    public static final int TUIKitErrorSVRFriendshipAccountNotFound = 2131951763;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipAddFriendDeny = 2131951764;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipAddFriendSecRstr = 2131951765;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipAdminRequired = 2131951766;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipAllowTypeDenyAny = 2131951767;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipAllowTypeNeedConfirm = 2131951768;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipBlacklistLimit = 2131951769;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipDelFriendSecRstr = 2131951770;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipGroupCountLimit = 2131951771;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipInPeerBlackList = 2131951772;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipInSelfBlacklist = 2131951773;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipInvalidParameters = 2131951774;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipInvalidSdkAppid = 2131951775;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipNetTimeout = 2131951776;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipPeerFriendLimit = 2131951777;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipPendencyLimit = 2131951778;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipPendencyNotFound = 2131951779;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipSensitiveText = 2131951780;
    @StringRes
    public static final int TUIKitErrorSVRFriendshipWriteConflict = 2131951781;
    @StringRes
    public static final int TUIKitErrorSVRGroupAccountCountLimit = 2131951782;
    @StringRes
    public static final int TUIKitErrorSVRGroupAccountNotFound = 2131951783;
    @StringRes
    public static final int TUIKitErrorSVRGroupAllreadyMember = 2131951784;
    @StringRes
    public static final int TUIKitErrorSVRGroupApiNameError = 2131951785;
    @StringRes
    public static final int TUIKitErrorSVRGroupAvchatRoomCountLimit = 2131951786;
    @StringRes
    public static final int TUIKitErrorSVRGroupCountLimit = 2131951787;
    /**
     * The group-limit names differ only in wording: TUIKitErrorSVRGroupCountLimit is 2131951787
     * and TUIKitErrorSVRGroupFullMemberCount is 2131951788. Each must be referenced by its exact
     * name.
     */
    @StringRes
    public static final int TUIKitErrorSVRGroupFullMemberCount = 2131951788;
    @StringRes
    public static final int TUIKitErrorSVRGroupGroupIdInUse = 2131951789;
    @StringRes
    public static final int TUIKitErrorSVRGroupGroupIdUserdForSuper = 2131951790;
    @StringRes
    public static final int TUIKitErrorSVRGroupInvalidGroupId = 2131951791;
    @StringRes
    public static final int TUIKitErrorSVRGroupInvalidId = 2131951792;
    @StringRes
    public static final int TUIKitErrorSVRGroupInvalidReq = 2131951793;
    @StringRes
    public static final int TUIKitErrorSVRGroupJsonParseFailed = 2131951794;
    @StringRes
    public static final int TUIKitErrorSVRGroupMemberCountLimit = 2131951795;
    @StringRes
    public static final int TUIKitErrorSVRGroupNotAllowRemoveMsg = 2131951796;
    /**
     * The revoke names are three separate ids. TUIKitErrorSVRGroupNotAllowRevokeMsg is 2131951797,
     * TUIKitErrorSVRGroupRevokeMsgTimeLimit is 2131951805 and TUIKitErrorSVRMsgRevokeTimeLimit is
     * 2131951830.
     */
    @StringRes
    public static final int TUIKitErrorSVRGroupNotAllowRevokeMsg = 2131951797;
    @StringRes
    public static final int TUIKitErrorSVRGroupNotFound = 2131951798;
    @StringRes
    public static final int TUIKitErrorSVRGroupPermissionDeny = 2131951799;
    @StringRes
    public static final int TUIKitErrorSVRGroupRejectFromThirdParty = 2131951800;
    @StringRes
    public static final int TUIKitErrorSVRGroupRemoveMsgDeny = 2131951801;
    @StringRes
    public static final int TUIKitErrorSVRGroupReqAllreadyBeenProcessed = 2131951802;
    @StringRes
    public static final int TUIKitErrorSVRGroupRevokeMsgDeny = 2131951803;
    @StringRes
    public static final int TUIKitErrorSVRGroupRevokeMsgNotFound = 2131951804;
    @StringRes
    public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit = 2131951805;
    @StringRes
    public static final int TUIKitErrorSVRGroupRspSizeLimit = 2131951806;
    @StringRes
    public static final int TUIKitErrorSVRGroupSDkAppidDeny = 2131951807;
    /**
     * TUIKitErrorSVRGroupSendMsgFreqLimit (2131951808) differs from TUIkitErrorSVRGroupFreqLimit
     * (2131951899), 91 higher. The lowercase k puts the second name at the very end of this
     * family.
     */
    @StringRes
    public static final int TUIKitErrorSVRGroupSendMsgFreqLimit = 2131951808;
    @StringRes
    public static final int TUIKitErrorSVRGroupShutDeny = 2131951809;
    @StringRes
    public static final int TUIKitErrorSVRGroupSuperNotAllowQuit = 2131951810;
    @StringRes
    public static final int TUIKitErrorSVRInitCoreFail = 2131951811;
    @StringRes
    public static final int TUIKitErrorSVRMsgBodyNotArray = 2131951812;
    /**
     * TUIKitErrorSVRMsgBodySizeLimit (2131951813) and TUIKitSDKMsgBodySizeLimit (2131951895) are
     * 82 apart. The second sorts after every TUIKitError name because 'S' (83) follows 'E' (69).
     */
    @StringRes
    public static final int TUIKitErrorSVRMsgBodySizeLimit = 2131951813;
    @StringRes
    public static final int TUIKitErrorSVRMsgBothNotFriend = 2131951814;
    @StringRes
    public static final int TUIKitErrorSVRMsgDelRambleInternalError = 2131951815;
    @StringRes
    public static final int TUIKitErrorSVRMsgInPeerBlackList = 2131951816;
    @StringRes
    public static final int TUIKitErrorSVRMsgInternalAuthFailed = 2131951817;
    @StringRes
    public static final int TUIKitErrorSVRMsgInvalidId = 2131951818;
    @StringRes
    public static final int TUIKitErrorSVRMsgInvalidJsonBodyFormat = 2131951819;
    @StringRes
    public static final int TUIKitErrorSVRMsgInvalidJsonFormat = 2131951820;
    @StringRes
    public static final int TUIKitErrorSVRMsgInvalidRand = 2131951821;
    @StringRes
    public static final int TUIKitErrorSVRMsgInvalidSyncOtherMachine = 2131951822;
    @StringRes
    public static final int TUIKitErrorSVRMsgInvalidTimestamp = 2131951823;
    @StringRes
    public static final int TUIKitErrorSVRMsgInvalidToAccount = 2131951824;
    @StringRes
    public static final int TUIKitErrorSVRMsgJsonParseFailed = 2131951825;
    @StringRes
    public static final int TUIKitErrorSVRMsgNetError = 2131951826;
    @StringRes
    public static final int TUIKitErrorSVRMsgNotPeerFriend = 2131951827;
    @StringRes
    public static final int TUIKitErrorSVRMsgPkgParseFailed = 2131951828;
    @StringRes
    public static final int TUIKitErrorSVRMsgPushDeny = 2131951829;
    @StringRes
    public static final int TUIKitErrorSVRMsgRevokeTimeLimit = 2131951830;
    @StringRes
    public static final int TUIKitErrorSVRMsgShutupDeny = 2131951831;
    @StringRes
    public static final int TUIKitErrorSVRMsgTimeLimit = 2131951832;
    @StringRes
    public static final int TUIKitErrorSVRMsgToAccountCountLimit = 2131951833;
    @StringRes
    public static final int TUIKitErrorSVRMsgToAccountNotFound = 2131951834;
    @StringRes
    public static final int TUIKitErrorSVRNoSuccessResult = 2131951835;
    @StringRes
    public static final int TUIKitErrorSVRProfileAccountMiss = 2131951836;
    @StringRes
    public static final int TUIKitErrorSVRProfileAccountNotFound = 2131951837;
    @StringRes
    public static final int TUIKitErrorSVRProfileAdminRequired = 2131951838;
    @StringRes
    public static final int TUIKitErrorSVRProfileInternalError = 2131951839;
    @StringRes
    public static final int TUIKitErrorSVRProfileInvalidParameters = 2131951840;
    @StringRes
    public static final int TUIKitErrorSVRProfileInvalidValueFormat = 2131951841;
    @StringRes
    public static final int TUIKitErrorSVRProfileReadWritePermissionRequired = 2131951842;
    @StringRes
    public static final int TUIKitErrorSVRProfileSensitiveText = 2131951843;
    @StringRes
    public static final int TUIKitErrorSVRProfileSizeLimit = 2131951844;
    @StringRes
    public static final int TUIKitErrorSVRProfileTagNotFound = 2131951845;
    @StringRes
    public static final int TUIKitErrorSVRProfileValueError = 2131951846;
    /**
     * TUIKitErrorSVRRequestTimeout (2131951847) is separate from
     * TUIKitErrorSVRCommonRequestTimeout (2131951756), 91 lower, even though both names end in
     * RequestTimeout.
     */
    @StringRes
    public static final int TUIKitErrorSVRRequestTimeout = 2131951847;
    @StringRes
    public static final int TUIKitErrorSVRResAccessDeny = 2131951848;
    @StringRes
    public static final int TUIKitErrorSVRResInvalidFileMd5 = 2131951849;
    @StringRes
    public static final int TUIKitErrorSVRResInvalidParameters = 2131951850;
    @StringRes
    public static final int TUIKitErrorSVRResInvalidPartMd5 = 2131951851;
    @StringRes
    public static final int TUIKitErrorSVRResNotFound = 2131951852;
    @StringRes
    public static final int TUIKitErrorSVRResReadFailed = 2131951853;
    @StringRes
    public static final int TUIKitErrorSVRResSendCancel = 2131951854;
    @StringRes
    public static final int TUIKitErrorSVRResSizeLimit = 2131951855;
    @StringRes
    public static final int TUIKitErrorSVRResTransferTimeout = 2131951856;
    @StringRes
    public static final int TUIKitErrorSVRSSOAppidBlackList = 2131951857;
    @StringRes
    public static final int TUIKitErrorSVRSSOAppidWithoutUsing = 2131951858;
    @StringRes
    public static final int TUIKitErrorSVRSSOClientClose = 2131951859;
    @StringRes
    public static final int TUIKitErrorSVRSSOCmdBlackList = 2131951860;
    @StringRes
    public static final int TUIKitErrorSVRSSOCookieInvalid = 2131951861;
    @StringRes
    public static final int TUIKitErrorSVRSSOD2Expired = 2131951862;
    @StringRes
    public static final int TUIKitErrorSVRSSOD2KeyWrong = 2131951863;
    @StringRes
    public static final int TUIKitErrorSVRSSODisconnect = 2131951864;
    @StringRes
    public static final int TUIKitErrorSVRSSODownTips = 2131951865;
    @StringRes
    public static final int TUIKitErrorSVRSSOEmpeyKey = 2131951866;
    @StringRes
    public static final int TUIKitErrorSVRSSOFreqLimit = 2131951867;
    @StringRes
    public static final int TUIKitErrorSVRSSOIdentifierInvalid = 2131951868;
    @StringRes
    public static final int TUIKitErrorSVRSSOMSFSDKQuit = 2131951869;
    @StringRes
    public static final int TUIKitErrorSVRSSONoImeiAndA2 = 2131951870;
    @StringRes
    public static final int TUIKitErrorSVRSSOOverload = 2131951871;
    @StringRes
    public static final int TUIKitErrorSVRSSOPacketWrong = 2131951872;
    @StringRes
    public static final int TUIKitErrorSVRSSOPrepaidArrears = 2131951873;
    @StringRes
    public static final int TUIKitErrorSVRSSOUinInvalid = 2131951874;
    @StringRes
    public static final int TUIKitErrorSVRSSOUnsupport = 2131951875;
    @StringRes
    public static final int TUIKitErrorSVRSSOVCodeTimeout = 2131951876;
    @StringRes
    public static final int TUIKitErrorSVRToUserInvalid = 2131951877;
    /**
     * TUIKitErrorSVRmsgLongPollingCountLimit, with a lowercase m, is the last SVR name at
     * 2131951878. 'm' (109) follows every uppercase letter used after SVR, so it sorts after
     * TUIKitErrorSVRToUserInvalid at 2131951877.
     */
    @StringRes
    public static final int TUIKitErrorSVRmsgLongPollingCountLimit = 2131951878;
    @StringRes
    public static final int TUIKitErrorSerializeReqFaild = 2131951879;
    @StringRes
    public static final int TUIKitErrorServiceNotReady = 2131951880;
    @StringRes
    public static final int TUIKitErrorTLSDecrypt = 2131951881;
    @StringRes
    public static final int TUIKitErrorTLSSDKInit = 2131951882;
    @StringRes
    public static final int TUIKitErrorTLSSDKNotInitialized = 2131951883;
    @StringRes
    public static final int TUIKitErrorTLSSDKRequest = 2131951884;
    @StringRes
    public static final int TUIKitErrorTLSSDKRequestTimeout = 2131951885;
    @StringRes
    public static final int TUIKitErrorTLSSDKTRANSPackageFormat = 2131951886;
    @StringRes
    public static final int TUIKitErrorTLSSDKUninit = 2131951887;
    @StringRes
    public static final int TUIKitErrorTLSSDKUserNotFound = 2131951888;
    @StringRes
    public static final int TUIKitErrorTinyIdEmpty = 2131951889;
    @StringRes
    public static final int TUIKitErrorUnsupporInterface = 2131951890;
    @StringRes
    public static final int TUIKitErrorUnsupporInterfaceSuffix = 2131951891;
    @StringRes
    public static final int TUIKitErrorUserCanceled = 2131951892;
    @StringRes
    public static final int TUIKitErrorUserSigExpired = 2131951893;
    @StringRes
    public static final int TUIKitErrorWifiNeedAuth = 2131951894;
    /**
     * TUIKitSDKMsgBodySizeLimit at 2131951895 is the last TUIKit name with an uppercase K. The six
     * TUIkit names after it, 2131951896 to 2131951901, sort last among the T names because 'k'
     * (107) follows 'K' (75).
     */
    @StringRes
    public static final int TUIKitSDKMsgBodySizeLimit = 2131951895;
    @StringRes
    public static final int TUIkitErrorRevokeTimeLimitExceed = 2131951896;
    @StringRes
    public static final int TUIkitErrorSVRAccountINvalidParameters = 2131951897;
    @StringRes
    public static final int TUIkitErrorSVRFriendshipCountLimit = 2131951898;
    @StringRes
    public static final int TUIkitErrorSVRGroupFreqLimit = 2131951899;
    @StringRes
    public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime = 2131951900;
    @StringRes
    public static final int TUIkitErrorSVRMsgNotSelfFriend = 2131951901;
    /**
     * The first name starting with a lowercase letter follows directly at 2131951902. Every
     * uppercase initial, including T (84), sorts before a (97). The 27 abc_ fields run
     * consecutively to 2131951928, since 2131951928 − 2131951902 = 26.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2131951902;
    @StringRes
    public static final int abc_action_bar_up_description = 2131951903;
    @StringRes
    public static final int abc_action_menu_overflow_description = 2131951904;
    @StringRes
    public static final int abc_action_mode_done = 2131951905;
    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2131951906;
    @StringRes
    public static final int abc_activitychooserview_choose_application = 2131951907;
    @StringRes
    public static final int abc_capital_off = 2131951908;
    @StringRes
    public static final int abc_capital_on = 2131951909;
    /**
     * The abc_menu_*_shortcut_label fields are ordered by their key word, so alt (2131951910)
     * comes before ctrl (2131951911), and sym ends the run at 2131951918. Code that walks these
     * ids in sequence gets that alphabetical order.
     */
    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2131951910;
    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2131951911;
    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2131951912;
    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2131951913;
    @StringRes
    public static final int abc_menu_function_shortcut_label = 2131951914;
    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2131951915;
    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2131951916;
    @StringRes
    public static final int abc_menu_space_shortcut_label = 2131951917;
    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2131951918;
    @StringRes
    public static final int abc_prepend_shortcut_label = 2131951919;
    @StringRes
    public static final int abc_search_hint = 2131951920;
    @StringRes
    public static final int abc_searchview_description_clear = 2131951921;
    @StringRes
    public static final int abc_searchview_description_query = 2131951922;
    @StringRes
    public static final int abc_searchview_description_search = 2131951923;
    @StringRes
    public static final int abc_searchview_description_submit = 2131951924;
    @StringRes
    public static final int abc_searchview_description_voice = 2131951925;
    @StringRes
    public static final int abc_shareactionprovider_share_with = 2131951926;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2131951927;
    @StringRes
    public static final int abc_toolbar_collapse_description = 2131951928;
    /**
     * The values stop being contiguous here. accept_call is 2131951947, 19 above
     * abc_toolbar_collapse_description at 2131951928. Adding an offset to one id to reach the next
     * name is therefore not valid in general.
     */
    @StringRes
    public static final int accept_call = 2131951947;
    /**
     * The address_ fields are 14 consecutive values, 2131952037 to 2131952050. address_add sorts
     * before address_as_default because 'd' (100) precedes 's' (115) at the ninth character. The
     * jump from accept_call is 2131952037 − 2131951947 = 90.
     */
    @StringRes
    public static final int address_add = 2131952037;
    @StringRes
    public static final int address_as_default = 2131952038;
    @StringRes
    public static final int address_edit_illegal = 2131952039;
    @StringRes
    public static final int address_item_city = 2131952040;
    @StringRes
    public static final int address_item_country = 2131952041;
    @StringRes
    public static final int address_item_name = 2131952042;
    @StringRes
    public static final int address_item_phone = 2131952043;
    @StringRes
    public static final int address_item_province = 2131952044;
    @StringRes
    public static final int address_item_street = 2131952045;
    @StringRes
    public static final int address_manager = 2131952046;
    @StringRes
    public static final int address_manager_cancel = 2131952047;
    @StringRes
    public static final int address_manager_title = 2131952048;
    @StringRes
    public static final int address_select_title = 2131952049;
    @StringRes
    public static final int address_title = 2131952050;
    public static final int alert_submit_exercise_message = 2131952112;
    /**
     * A blank final takes its value, 2131952113, from the static initializer. It is not a constant
     * expression, so it cannot appear as a switch case label or an annotation element. Callers
     * that compare against it need if/else tests instead.
     */
    public static final int alert_submit_exercise_message_answercard;
    /**
     * answer_card is 2131952115, two above the static value of the field before it. Two fields
     * next to each other in the file can still sit more than one id apart.
     */
    @StringRes
    public static final int answer_card = 2131952115;
    @StringRes
    public static final int app_name = 2131952118;
    @StringRes
    public static final int appbar_scrolling_view_behavior = 2131952119;
    @StringRes
    public static final int application_error_exit = 2131952120;
    @StringRes
    public static final int application_error_restart = 2131952121;
    @StringRes
    public static final int authentication_failed = 2131952122;
    @StringRes
    public static final int back = 2131952124;
    @StringRes
    public static final int banned = 2131952125;
    @StringRes
    public static final int be_group_manager = 2131952128;
    @StringRes
    public static final int bottom_sheet_behavior = 2131952130;
    @StringRes
    public static final int bottomsheet_action_collapse = 2131952131;
    @StringRes
    public static final int bottomsheet_action_expand = 2131952132;
    @StringRes
    public static final int bottomsheet_action_expand_halfway = 2131952133;
    @StringRes
    public static final int bottomsheet_drag_handle_clicked = 2131952134;
    @StringRes
    public static final int bottomsheet_drag_handle_content_description = 2131952135;
    @StringRes
    public static final int browse = 2131952136;
    /**
     * browse_again gets 2131952137 in the static block. That falls between browse (2131952136) and
     * btn_know (2131952139), so the blank finals keep the same name-ordered numbering as the
     * declared constants.
     */
    public static final int browse_again;
    @StringRes
    public static final int btn_know = 2131952139;
    @StringRes
    public static final int btn_ok = 2131952140;
    @StringRes
    public static final int call = 2131952143;
    /**
     * cancel gets 2131952145 in the static block. It sorts before cancle_banned (2131952146)
     * because "cance" precedes "cancl" ('e' 101 before 'l' 108). The cancel and cancle_ names are
     * unrelated ids.
     */
    public static final int cancel;
    @StringRes
    public static final int cancle_banned = 2131952146;
    @StringRes
    public static final int cancle_call = 2131952147;
    @StringRes
    public static final int cancle_group_call = 2131952148;
    @StringRes
    public static final int cancle_group_manager = 2131952149;
    /**
     * The character_counter_ fields begin at 2131952171, 22 above cancle_group_manager at
     * 2131952149. The three of them are consecutive through 2131952173.
     */
    @StringRes
    public static final int character_counter_content_description = 2131952171;
    @StringRes
    public static final int character_counter_overflowed_content_description = 2131952172;
    @StringRes
    public static final int character_counter_pattern = 2131952173;
    @StringRes
    public static final int chat_calling_switch_to_audio = 2131952176;
    @StringRes
    public static final int chat_calling_switch_to_audio_accept = 2131952177;
    @StringRes
    public static final int chat_calling_unknown_invitation = 2131952178;
    @StringRes
    public static final int clear_text_end_icon_content_description = 2131952243;
    @StringRes
    public static final int click_retry_network_request = 2131952244;
    @StringRes
    public static final int close = 2131952245;
    @StringRes
    public static final int collect = 2131952246;
    @StringRes
    public static final int colon_zh = 2131952247;
    @StringRes
    public static final int commit_answers = 2131952260;
    @StringRes
    public static final int company_name = 2131952261;
    @StringRes
    public static final int complete = 2131952262;
    @StringRes
    public static final int confirm = 2131952263;
    /**
     * Any field here with an initializer is inlined into each class that reads it when that class
     * is compiled. Changing one of these values therefore needs the referencing classes rebuilt as
     * well, or they keep the old number.
     */
    @StringRes
    public static final int core_next_step = 2131952272;
    @StringRes
    public static final int core_permission_dialog_positive_setting_text = 2131952273;
    @StringRes
    public static final int core_permission_dialog_title = 2131952274;
    @StringRes
    public static final int count_down_exam = 2131952275;
    @StringRes
    public static final int create_group = 2131952281;
    /**
     * The nine cube_ptr_ fields are consecutive from 2131952286 to 2131952294. They are ordered by
     * name: hours_ago, last_update, minutes_ago and so on. Their ids do not follow a time or state
     * sequence.
     */
    @StringRes
    public static final int cube_ptr_hours_ago = 2131952286;
    @StringRes
    public static final int cube_ptr_last_update = 2131952287;
    @StringRes
    public static final int cube_ptr_minutes_ago = 2131952288;
    @StringRes
    public static final int cube_ptr_pull_down = 2131952289;
    @StringRes
    public static final int cube_ptr_pull_down_to_refresh = 2131952290;
    @StringRes
    public static final int cube_ptr_refresh_complete = 2131952291;
    @StringRes
    public static final int cube_ptr_refreshing = 2131952292;
    @StringRes
    public static final int cube_ptr_release_to_refresh = 2131952293;
    @StringRes
    public static final int cube_ptr_seconds_ago = 2131952294;
    @StringRes
    public static final int dao = 2131952295;
    /**
     * The date_*_short ids run alphabetically, not by unit size. For example, date_minute_short is
     * 2131952298 and date_month_short is 2131952299, while date_hour_short is 2131952297. A unit's
     * size cannot be worked out from its id.
     */
    @StringRes
    public static final int date_day_short = 2131952296;
    @StringRes
    public static final int date_hour_short = 2131952297;
    @StringRes
    public static final int date_minute_short = 2131952298;
    @StringRes
    public static final int date_month_short = 2131952299;
    @StringRes
    public static final int date_second_short = 2131952300;
    @StringRes
    public static final int date_year_short = 2131952301;
    @StringRes
    public static final int date_yesterday = 2131952302;
    /**
     * day (2131952303), hour (2131952523), minute (2131952706) and second (2131953154) are far
     * apart. Each sits where its name sorts among all fields, not next to the other time units.
     */
    @StringRes
    public static final int day = 2131952303;
    @StringRes
    public static final int default_text = 2131952305;
    @StringRes
    public static final int delete = 2131952307;
    @StringRes
    public static final int delete_fail = 2131952310;
    @StringRes
    public static final int delete_num = 2131952312;
    @StringRes
    public static final int deleting = 2131952313;
    /**
     * do_not_save (2131952317) and not_save (2131952974) are separate ids 657 apart. Choosing one
     * for the other changes the displayed string.
     */
    @StringRes
    public static final int do_not_save = 2131952317;
    @StringRes
    public static final int do_submit_exercise = 2131952318;
    @StringRes
    public static final int download_no_wifi = 2131952324;
    @StringRes
    public static final int download_no_wifi_download = 2131952325;
    @StringRes
    public static final int edit = 2131952338;
    @StringRes
    public static final int email = 2131952341;
    @StringRes
    public static final int email_phone_hint = 2131952342;
    @StringRes
    public static final int empty_tip_failed = 2131952343;
    @StringRes
    public static final int error_a11y_label = 2131952372;
    @StringRes
    public static final int error_icon_content_description = 2131952373;
    @StringRes
    public static final int error_image_not_exists = 2131952374;
    @StringRes
    public static final int error_questions = 2131952375;
    @StringRes
    public static final int etc = 2131952376;
    @StringRes
    public static final int exercise_already_submited_somewhere = 2131952377;
    @StringRes
    public static final int exit = 2131952386;
    /**
     * The 53 exo_ fields are consecutive from 2131952387 to 2131952439, since 2131952439 −
     * 2131952387 = 52. The block starts one above exit at 2131952386.
     */
    @StringRes
    public static final int exo_controls_cc_disabled_description = 2131952387;
    @StringRes
    public static final int exo_controls_cc_enabled_description = 2131952388;
    @StringRes
    public static final int exo_controls_custom_playback_speed = 2131952389;
    @StringRes
    public static final int exo_controls_fastforward_description = 2131952390;
    @StringRes
    public static final int exo_controls_fullscreen_enter_description = 2131952391;
    @StringRes
    public static final int exo_controls_fullscreen_exit_description = 2131952392;
    @StringRes
    public static final int exo_controls_hide = 2131952393;
    @StringRes
    public static final int exo_controls_next_description = 2131952394;
    @StringRes
    public static final int exo_controls_overflow_hide_description = 2131952395;
    @StringRes
    public static final int exo_controls_overflow_show_description = 2131952396;
    @StringRes
    public static final int exo_controls_pause_description = 2131952397;
    @StringRes
    public static final int exo_controls_play_description = 2131952398;
    @StringRes
    public static final int exo_controls_playback_speed = 2131952399;
    @StringRes
    public static final int exo_controls_previous_description = 2131952400;
    @StringRes
    public static final int exo_controls_repeat_all_description = 2131952401;
    @StringRes
    public static final int exo_controls_repeat_off_description = 2131952402;
    @StringRes
    public static final int exo_controls_repeat_one_description = 2131952403;
    @StringRes
    public static final int exo_controls_rewind_description = 2131952404;
    @StringRes
    public static final int exo_controls_seek_bar_description = 2131952405;
    @StringRes
    public static final int exo_controls_settings_description = 2131952406;
    @StringRes
    public static final int exo_controls_show = 2131952407;
    @StringRes
    public static final int exo_controls_shuffle_off_description = 2131952408;
    @StringRes
    public static final int exo_controls_shuffle_on_description = 2131952409;
    @StringRes
    public static final int exo_controls_stop_description = 2131952410;
    @StringRes
    public static final int exo_controls_time_placeholder = 2131952411;
    @StringRes
    public static final int exo_controls_vr_description = 2131952412;
    /**
     * The exo_download_ ids run in name order from completed (2131952413) to removing
     * (2131952421). The order follows spelling, not any download lifecycle.
     */
    @StringRes
    public static final int exo_download_completed = 2131952413;
    @StringRes
    public static final int exo_download_description = 2131952414;
    @StringRes
    public static final int exo_download_downloading = 2131952415;
    @StringRes
    public static final int exo_download_failed = 2131952416;
    @StringRes
    public static final int exo_download_notification_channel_name = 2131952417;
    @StringRes
    public static final int exo_download_paused = 2131952418;
    @StringRes
    public static final int exo_download_paused_for_network = 2131952419;
    @StringRes
    public static final int exo_download_paused_for_wifi = 2131952420;
    @StringRes
    public static final int exo_download_removing = 2131952421;
    @StringRes
    public static final int exo_item_list = 2131952422;
    @StringRes
    public static final int exo_track_bitrate = 2131952423;
    @StringRes
    public static final int exo_track_mono = 2131952424;
    @StringRes
    public static final int exo_track_resolution = 2131952425;
    @StringRes
    public static final int exo_track_role_alternate = 2131952426;
    @StringRes
    public static final int exo_track_role_closed_captions = 2131952427;
    @StringRes
    public static final int exo_track_role_commentary = 2131952428;
    @StringRes
    public static final int exo_track_role_supplementary = 2131952429;
    @StringRes
    public static final int exo_track_selection_auto = 2131952430;
    @StringRes
    public static final int exo_track_selection_none = 2131952431;
    @StringRes
    public static final int exo_track_selection_title_audio = 2131952432;
    @StringRes
    public static final int exo_track_selection_title_text = 2131952433;
    @StringRes
    public static final int exo_track_selection_title_video = 2131952434;
    @StringRes
    public static final int exo_track_stereo = 2131952435;
    @StringRes
    public static final int exo_track_surround = 2131952436;
    /**
     * exo_track_surround_5_point_1 (2131952437) sorts before exo_track_surround_7_point_1
     * (2131952438) because the digit '5' (53) precedes '7' (55). Both follow exo_track_surround at
     * 2131952436.
     */
    @StringRes
    public static final int exo_track_surround_5_point_1 = 2131952437;
    @StringRes
    public static final int exo_track_surround_7_point_1 = 2131952438;
    @StringRes
    public static final int exo_track_unknown = 2131952439;
    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2131952441;
    @StringRes
    public static final int fab_transformation_scrim_behavior = 2131952442;
    @StringRes
    public static final int fab_transformation_sheet_behavior = 2131952443;
    @StringRes
    public static final int feedback_advice = 2131952446;
    @StringRes
    public static final int feedback_contact = 2131952447;
    @StringRes
    public static final int fen = 2131952449;
    @StringRes
    public static final int finish = 2131952453;
    @StringRes
    public static final int font_size_large = 2131952454;
    @StringRes
    public static final int font_size_medium = 2131952455;
    @StringRes
    public static final int font_size_small = 2131952456;
    @StringRes
    public static final int forecast_score = 2131952458;
    /**
     * The weekday fields are spread by spelling: fri 2131952460, mon 2131952887, sat 2131953110,
     * sun 2131953228, thu 2131953235, tue 2131953332, wed 2131953483. Stepping through ids does
     * not give calendar order.
     */
    @StringRes
    public static final int fri = 2131952460;
    @StringRes
    public static final int group_add_opt_admin_approve = 2131952468;
    @StringRes
    public static final int group_add_opt_auto_approval = 2131952469;
    @StringRes
    public static final int group_add_opt_join_disable = 2131952470;
    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2131952501;
    @StringRes
    public static final int hour = 2131952523;
    @StringRes
    public static final int icon_content_description = 2131952524;
    @StringRes
    public static final int illegal_call = 2131952527;
    /**
     * input_max_lenght_limit gets 2131952531 in the static block. It falls between illegal_call
     * (2131952527) and invalid_command (2131952536), four and five away, consistent with the name
     * ordering.
     */
    public static final int input_max_lenght_limit;
    @StringRes
    public static final int invalid_command = 2131952536;
    @StringRes
    public static final int invite_joined_group = 2131952537;
    @StringRes
    public static final int item_view_role_description = 2131952538;
    @StringRes
    public static final int join_group = 2131952540;
    @StringRes
    public static final int ke_episode_material = 2131952580;
    @StringRes
    public static final int ke_episode_material_download = 2131952581;
    @StringRes
    public static final int ke_episode_material_open = 2131952582;
    @StringRes
    public static final int ke_episode_no_comment_tip = 2131952583;
    @StringRes
    public static final int kefu_get_information_prompt = 2131952588;
    @StringRes
    public static final int keypoint = 2131952589;
    @StringRes
    public static final int kick_group_tip = 2131952590;
    @StringRes
    public static final int label_capacity_change = 2131952593;
    @StringRes
    public static final int label_desc = 2131952594;
    @StringRes
    public static final int label_frequency = 2131952595;
    @StringRes
    public static final int label_keypoint = 2131952596;
    @StringRes
    public static final int label_law_extenstion = 2131952597;
    @StringRes
    public static final int label_tag = 2131952598;
    @StringRes
    public static final int lecture_paid = 2131952607;
    @StringRes
    public static final int line_busy = 2131952627;
    /**
     * load_data_fail gets 2131952628 in the static block, exactly between line_busy (2131952627)
     * and load_more (2131952629). No id is skipped on either side.
     */
    public static final int load_data_fail;
    @StringRes
    public static final int load_more = 2131952629;
    @StringRes
    public static final int loading = 2131952630;
    @StringRes
    public static final int loading_image = 2131952631;
    @StringRes
    public static final int login = 2131952632;
    /**
     * The nine logistics_ fields are consecutive from 2131952636 to 2131952644. Each ends with
     * logistics_show, and logout follows at 2131952645.
     */
    @StringRes
    public static final int logistics_detail_contact_customer_service = 2131952636;
    @StringRes
    public static final int logistics_detail_name = 2131952637;
    @StringRes
    public static final int logistics_detail_not_send_tip = 2131952638;
    @StringRes
    public static final int logistics_detail_order_id = 2131952639;
    @StringRes
    public static final int logistics_detail_query_error = 2131952640;
    @StringRes
    public static final int logistics_detail_title = 2131952641;
    @StringRes
    public static final int logistics_info_lack = 2131952642;
    @StringRes
    public static final int logistics_list_empty_tips = 2131952643;
    @StringRes
    public static final int logistics_show = 2131952644;
    @StringRes
    public static final int logout = 2131952645;
    /**
     * The m3_ fields hold 15 consecutive values from 2131952647 to 2131952661. The material_ names
     * continue straight on at 2131952662 because "m3" sorts before "ma" ('3' 51 before 'a' 97).
     */
    @StringRes
    public static final int m3_ref_typeface_brand_medium = 2131952647;
    @StringRes
    public static final int m3_ref_typeface_brand_regular = 2131952648;
    @StringRes
    public static final int m3_ref_typeface_plain_medium = 2131952649;
    @StringRes
    public static final int m3_ref_typeface_plain_regular = 2131952650;
    @StringRes
    public static final int m3_sys_motion_easing_emphasized = 2131952651;
    @StringRes
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952652;
    @StringRes
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952653;
    @StringRes
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952654;
    @StringRes
    public static final int m3_sys_motion_easing_legacy = 2131952655;
    @StringRes
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952656;
    @StringRes
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952657;
    @StringRes
    public static final int m3_sys_motion_easing_linear = 2131952658;
    @StringRes
    public static final int m3_sys_motion_easing_standard = 2131952659;
    @StringRes
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952660;
    @StringRes
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952661;
    @StringRes
    public static final int material_clock_display_divider = 2131952662;
    @StringRes
    public static final int material_clock_toggle_content_description = 2131952663;
    /**
     * material_hour_24h_suffix is 2131952665, two above material_clock_toggle_content_description
     * at 2131952663. Neighbouring values within one prefix can still have a one-id step missing
     * between them.
     */
    @StringRes
    public static final int material_hour_24h_suffix = 2131952665;
    @StringRes
    public static final int material_hour_selection = 2131952666;
    @StringRes
    public static final int material_hour_suffix = 2131952667;
    @StringRes
    public static final int material_minute_selection = 2131952668;
    @StringRes
    public static final int material_minute_suffix = 2131952669;
    @StringRes
    public static final int material_motion_easing_accelerated = 2131952670;
    @StringRes
    public static final int material_motion_easing_decelerated = 2131952671;
    @StringRes
    public static final int material_motion_easing_emphasized = 2131952672;
    @StringRes
    public static final int material_motion_easing_linear = 2131952673;
    @StringRes
    public static final int material_motion_easing_standard = 2131952674;
    /**
     * The material_slider_ fields 2131952676 to 2131952678 follow material_motion_easing_standard
     * at 2131952674, again two apart. Range end sorts before range start because 'e' (101)
     * precedes 's' (115).
     */
    @StringRes
    public static final int material_slider_range_end = 2131952676;
    @StringRes
    public static final int material_slider_range_start = 2131952677;
    @StringRes
    public static final int material_slider_value = 2131952678;
    @StringRes
    public static final int material_timepicker_am = 2131952679;
    @StringRes
    public static final int material_timepicker_clock_mode_description = 2131952680;
    @StringRes
    public static final int material_timepicker_hour = 2131952681;
    @StringRes
    public static final int material_timepicker_minute = 2131952682;
    @StringRes
    public static final int material_timepicker_pm = 2131952683;
    @StringRes
    public static final int material_timepicker_select_time = 2131952684;
    @StringRes
    public static final int material_timepicker_text_input_mode_description = 2131952685;
    @StringRes
    public static final int minute = 2131952706;
    @StringRes
    public static final int mobile_verify_goon = 2131952821;
    @StringRes
    public static final int mobile_verify_hint = 2131952822;
    @StringRes
    public static final int mobile_verify_label = 2131952823;
    @StringRes
    public static final int mobile_verify_sms_sent_tip = 2131952824;
    @StringRes
    public static final int mobile_verify_title = 2131952825;
    @StringRes
    public static final int modify_cancel_shut_up_all = 2131952826;
    @StringRes
    public static final int modify_group_add_opt = 2131952827;
    @StringRes
    public static final int modify_group_avatar = 2131952828;
    @StringRes
    public static final int modify_group_name_is = 2131952829;
    @StringRes
    public static final int modify_introduction = 2131952830;
    @StringRes
    public static final int modify_notice = 2131952831;
    @StringRes
    public static final int modify_shut_up_all = 2131952833;
    /**
     * mon is 2131952887 while tue is 2131953332, 445 higher. Mapping a day index to an id needs an
     * explicit lookup of these fields, not arithmetic from one of them.
     */
    @StringRes
    public static final int mon = 2131952887;
    @StringRes
    public static final int money_rmb = 2131952888;
    @StringRes
    public static final int move_owner = 2131952890;
    /**
     * The 62 mtrl_ fields run without gaps from 2131952892 to 2131952953, since 2131952953 −
     * 2131952892 = 61. The block ends with the two mtrl_timepicker_ entries.
     */
    @StringRes
    public static final int mtrl_badge_numberless_content_description = 2131952892;
    @StringRes
    public static final int mtrl_checkbox_button_icon_path_checked = 2131952893;
    @StringRes
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131952894;
    @StringRes
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952895;
    @StringRes
    public static final int mtrl_checkbox_button_icon_path_name = 2131952896;
    @StringRes
    public static final int mtrl_checkbox_button_path_checked = 2131952897;
    @StringRes
    public static final int mtrl_checkbox_button_path_group_name = 2131952898;
    @StringRes
    public static final int mtrl_checkbox_button_path_name = 2131952899;
    @StringRes
    public static final int mtrl_checkbox_button_path_unchecked = 2131952900;
    @StringRes
    public static final int mtrl_checkbox_state_description_checked = 2131952901;
    @StringRes
    public static final int mtrl_checkbox_state_description_indeterminate = 2131952902;
    @StringRes
    public static final int mtrl_checkbox_state_description_unchecked = 2131952903;
    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2131952904;
    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952905;
    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952906;
    @StringRes
    public static final int mtrl_picker_a11y_next_month = 2131952907;
    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 2131952908;
    @StringRes
    public static final int mtrl_picker_announce_current_range_selection = 2131952909;
    @StringRes
    public static final int mtrl_picker_announce_current_selection = 2131952910;
    @StringRes
    public static final int mtrl_picker_announce_current_selection_none = 2131952911;
    /**
     * mtrl_picker_cancel (2131952912) and mtrl_picker_confirm (2131952913) are separate from the
     * top-level cancel (2131952145) and confirm (2131952263). Each prefix carries its own copy of
     * the name.
     */
    @StringRes
    public static final int mtrl_picker_cancel = 2131952912;
    @StringRes
    public static final int mtrl_picker_confirm = 2131952913;
    @StringRes
    public static final int mtrl_picker_date_header_selected = 2131952914;
    @StringRes
    public static final int mtrl_picker_date_header_title = 2131952915;
    @StringRes
    public static final int mtrl_picker_date_header_unselected = 2131952916;
    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 2131952917;
    @StringRes
    public static final int mtrl_picker_end_date_description = 2131952918;
    @StringRes
    public static final int mtrl_picker_invalid_format = 2131952919;
    @StringRes
    public static final int mtrl_picker_invalid_format_example = 2131952920;
    @StringRes
    public static final int mtrl_picker_invalid_format_use = 2131952921;
    @StringRes
    public static final int mtrl_picker_invalid_range = 2131952922;
    @StringRes
    public static final int mtrl_picker_navigate_to_current_year_description = 2131952923;
    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 2131952924;
    @StringRes
    public static final int mtrl_picker_out_of_range = 2131952925;
    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 2131952926;
    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 2131952927;
    @StringRes
    public static final int mtrl_picker_range_header_selected = 2131952928;
    @StringRes
    public static final int mtrl_picker_range_header_title = 2131952929;
    @StringRes
    public static final int mtrl_picker_range_header_unselected = 2131952930;
    @StringRes
    public static final int mtrl_picker_save = 2131952931;
    @StringRes
    public static final int mtrl_picker_start_date_description = 2131952932;
    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 2131952933;
    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952934;
    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952935;
    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 2131952936;
    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 2131952937;
    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 2131952938;
    @StringRes
    public static final int mtrl_picker_today_description = 2131952939;
    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952940;
    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 2131952941;
    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952942;
    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 2131952943;
    @StringRes
    public static final int mtrl_switch_thumb_group_name = 2131952944;
    @StringRes
    public static final int mtrl_switch_thumb_path_checked = 2131952945;
    @StringRes
    public static final int mtrl_switch_thumb_path_morphing = 2131952946;
    @StringRes
    public static final int mtrl_switch_thumb_path_name = 2131952947;
    @StringRes
    public static final int mtrl_switch_thumb_path_pressed = 2131952948;
    @StringRes
    public static final int mtrl_switch_thumb_path_unchecked = 2131952949;
    @StringRes
    public static final int mtrl_switch_track_decoration_path = 2131952950;
    @StringRes
    public static final int mtrl_switch_track_path = 2131952951;
    @StringRes
    public static final int mtrl_timepicker_cancel = 2131952952;
    @StringRes
    public static final int mtrl_timepicker_confirm = 2131952953;
    /**
     * network_error (2131952957) and network_error_with_status_code (2131952958) are adjacent ids
     * for two separate strings. Choosing the wrong field picks the other string, not a variant of
     * the same one.
     */
    @StringRes
    public static final int network_error = 2131952957;
    @StringRes
    public static final int network_error_with_status_code = 2131952958;
    @StringRes
    public static final int network_not_available = 2131952959;
    @StringRes
    public static final int next = 2131952963;
    @StringRes
    public static final int no = 2131952965;
    @StringRes
    public static final int no_available_software = 2131952967;
    @StringRes
    public static final int no_content = 2131952969;
    @StringRes
    public static final int no_more_content = 2131952970;
    @StringRes
    public static final int no_response_call = 2131952971;
    @StringRes
    public static final int no_sdcard = 2131952972;
    @StringRes
    public static final int not_save = 2131952974;
    /**
     * ok gets 2131952983 in the static block. That is 9 above not_save (2131952974) and 19 below
     * open_file_tips (2131953002), so there are gaps on both sides.
     */
    public static final int ok;
    @StringRes
    public static final int open_file_tips = 2131953002;
    public static final int optional = 2131953004;
    @StringRes
    public static final int other_line_busy = 2131953005;
    @StringRes
    public static final int paper_count = 2131953006;
    @StringRes
    public static final int paper_pdf_download = 2131953008;
    @StringRes
    public static final int paper_pdf_location = 2131953009;
    @StringRes
    public static final int paper_pdf_tip = 2131953010;
    @StringRes
    public static final int password_toggle_content_description = 2131953012;
    @StringRes
    public static final int path_password_eye = 2131953013;
    @StringRes
    public static final int path_password_eye_mask_strike_through = 2131953014;
    @StringRes
    public static final int path_password_eye_mask_visible = 2131953015;
    @StringRes
    public static final int path_password_strike_through = 2131953016;
    /**
     * The 18 pay_ fields are consecutive from 2131953017 to 2131953034. pay_succ sorts before
     * pay_succ_to_fill_info because a shorter name that is a prefix of a longer one sorts first.
     */
    @StringRes
    public static final int pay_agreement_privacy_desc = 2131953017;
    @StringRes
    public static final int pay_channel_alipay = 2131953018;
    @StringRes
    public static final int pay_channel_select_tip = 2131953019;
    @StringRes
    public static final int pay_channel_weixin = 2131953020;
    @StringRes
    public static final int pay_coin_text = 2131953021;
    @StringRes
    public static final int pay_coupon_item_coupon_instructions = 2131953022;
    @StringRes
    public static final int pay_coupon_item_coupon_using = 2131953023;
    @StringRes
    public static final int pay_failed = 2131953024;
    @StringRes
    public static final int pay_gen_order = 2131953025;
    @StringRes
    public static final int pay_goto_lecture = 2131953026;
    @StringRes
    public static final int pay_member_title = 2131953027;
    @StringRes
    public static final int pay_no_address_alert = 2131953028;
    @StringRes
    public static final int pay_succ = 2131953029;
    @StringRes
    public static final int pay_succ_to_fill_info = 2131953030;
    @StringRes
    public static final int pay_succ_to_fill_info_tip = 2131953031;
    @StringRes
    public static final int pay_succ_to_lecture_btn = 2131953032;
    @StringRes
    public static final int pay_succ_to_logistics = 2131953033;
    @StringRes
    public static final int pay_title = 2131953034;
    @StringRes
    public static final int percentage = 2131953037;
    @StringRes
    public static final int practice_again = 2131953042;
    @StringRes
    public static final int progress_loading = 2131953059;
    @StringRes
    public static final int progress_login = 2131953060;
    @StringRes
    public static final int progress_verify = 2131953062;
    @StringRes
    public static final int question_count = 2131953071;
    @StringRes
    public static final int question_member_rights = 2131953075;
    @StringRes
    public static final int question_member_video_rights = 2131953076;
    @StringRes
    public static final int quick_login_failed_tip = 2131953077;
    @StringRes
    public static final int quit_group = 2131953078;
    @StringRes
    public static final int rank_sep = 2131953080;
    @StringRes
    public static final int refresh = 2131953087;
    @StringRes
    public static final int register = 2131953088;
    @StringRes
    public static final int register_immediately = 2131953090;
    @StringRes
    public static final int register_mobile_hint = 2131953097;
    @StringRes
    public static final int register_mobile_title = 2131953098;
    @StringRes
    public static final int reject_call = 2131953100;
    @StringRes
    public static final int reject_calls = 2131953101;
    @StringRes
    public static final int reject_group_calls = 2131953102;
    @StringRes
    public static final int reload_data = 2131953103;
    /**
     * retry gets 2131953105 in the static block. It falls between reload_data (2131953103) and
     * sale_status_end (2131953106), matching "re" before "sa".
     */
    public static final int retry;
    @StringRes
    public static final int sale_status_end = 2131953106;
    @StringRes
    public static final int sale_status_expired = 2131953107;
    /**
     * sat (2131953110) and save (2131953111) are adjacent ids for unrelated strings, again only
     * because of spelling order.
     */
    @StringRes
    public static final int sat = 2131953110;
    @StringRes
    public static final int save = 2131953111;
    @StringRes
    public static final int save_fail = 2131953113;
    @StringRes
    public static final int save_succ = 2131953114;
    @StringRes
    public static final int saving = 2131953115;
    @StringRes
    public static final int search = 2131953145;
    @StringRes
    public static final int search_menu_title = 2131953149;
    @StringRes
    public static final int searchbar_scrolling_view_behavior = 2131953151;
    @StringRes
    public static final int searchview_clear_text_content_description = 2131953152;
    @StringRes
    public static final int searchview_navigation_content_description = 2131953153;
    @StringRes
    public static final int second = 2131953154;
    @StringRes
    public static final int select_all = 2131953155;
    @StringRes
    public static final int select_none = 2131953157;
    @StringRes
    public static final int sending_answers = 2131953160;
    @StringRes
    public static final int server_maintain = 2131953161;
    @StringRes
    public static final int setting = 2131953164;
    @StringRes
    public static final int setting_fail = 2131953172;
    @StringRes
    public static final int setting_success = 2131953176;
    @StringRes
    public static final int settings = 2131953178;
    @StringRes
    public static final int share = 2131953180;
    @StringRes
    public static final int share_platform_use_specification_title = 2131953181;
    @StringRes
    public static final int side_sheet_accessibility_pane_title = 2131953185;
    @StringRes
    public static final int side_sheet_behavior = 2131953186;
    @StringRes
    public static final int smartpen_default_name = 2131953187;
    @StringRes
    public static final int solution_mnms_ration = 2131953188;
    @StringRes
    public static final int start_call = 2131953191;
    @StringRes
    public static final int start_group_call = 2131953192;
    @StringRes
    public static final int status_bar_notification_info_overflow = 2131953193;
    @StringRes
    public static final int stop_call_tip = 2131953196;
    @StringRes
    public static final int stop_group_call = 2131953197;
    /**
     * submit takes 2131953198 from the static block. The five submit names hold five consecutive
     * ids, 2131953198 to 2131953202, alternating between the static block and declared constants.
     * "submit" sorts first, then the submit_ names ('_' is 95), then submitting ('t' is 116).
     */
    public static final int submit;
    @StringRes
    public static final int submit_exercise_title = 2131953199;
    /**
     * submit_failed gets 2131953200 in the static block, between submit_exercise_title
     * (2131953199) and submit_success (2131953201). Like the other blank finals, it is read at run
     * time from this class.
     */
    public static final int submit_failed;
    @StringRes
    public static final int submit_success = 2131953201;
    /**
     * submitting gets 2131953202 in the static block. The next field, sun, is 2131953228, 26
     * higher.
     */
    public static final int submitting;
    @StringRes
    public static final int sun = 2131953228;
    @StringRes
    public static final int sure = 2131953230;
    @StringRes
    public static final int thu = 2131953235;
    @StringRes
    public static final int time_minutes_zero = 2131953276;
    @StringRes
    public static final int times = 2131953281;
    /**
     * The tip_ names begin at 2131953282. They are ordered by the word after tip_, so account,
     * email, empty, feedback and load come before mobile, nick and password.
     */
    @StringRes
    public static final int tip_account_empty = 2131953282;
    @StringRes
    public static final int tip_account_invalid = 2131953283;
    @StringRes
    public static final int tip_account_password_wrong = 2131953284;
    @StringRes
    public static final int tip_email_empty = 2131953286;
    @StringRes
    public static final int tip_email_invalid = 2131953287;
    @StringRes
    public static final int tip_empty_collect_question = 2131953288;
    @StringRes
    public static final int tip_empty_wrong_question = 2131953290;
    @StringRes
    public static final int tip_feedback_empty = 2131953292;
    @StringRes
    public static final int tip_feedback_submit_done = 2131953294;
    @StringRes
    public static final int tip_load_failed_network_error = 2131953297;
    /**
     * tip_load_failed_server_error gets 2131953298 in the static block, one above
     * tip_load_failed_network_error (2131953297) and one below tip_login_failed (2131953299).
     */
    public static final int tip_load_failed_server_error;
    @StringRes
    public static final int tip_login_failed = 2131953299;
    @StringRes
    public static final int tip_mobile_conflict = 2131953300;
    @StringRes
    public static final int tip_mobile_empty = 2131953301;
    @StringRes
    public static final int tip_mobile_invalid = 2131953302;
    @StringRes
    public static final int tip_mobile_verify_code_sent = 2131953303;
    @StringRes
    public static final int tip_mobile_verify_code_too_frequently = 2131953304;
    @StringRes
    public static final int tip_nick_empty = 2131953305;
    @StringRes
    public static final int tip_nick_format_invalid = 2131953306;
    @StringRes
    public static final int tip_nick_length_invalid = 2131953307;
    @StringRes
    public static final int tip_no_browser = 2131953308;
    @StringRes
    public static final int tip_password_confirm_empty = 2131953309;
    @StringRes
    public static final int tip_password_different = 2131953310;
    @StringRes
    public static final int tip_password_empty = 2131953311;
    @StringRes
    public static final int tip_password_too_long = 2131953312;
    @StringRes
    public static final int tip_password_too_short = 2131953313;
    @StringRes
    public static final int tip_psssword_not_set = 2131953314;
    /**
     * tip_scan_answer_exit_warning gets 2131953317 in the static block. That is three above
     * tip_psssword_not_set (2131953314) and three below tip_user_info_save_success (2131953320).
     */
    public static final int tip_scan_answer_exit_warning;
    @StringRes
    public static final int tip_user_info_save_success = 2131953320;
    @StringRes
    public static final int tip_user_info_saving = 2131953321;
    @StringRes
    public static final int tip_veri_code_empty = 2131953323;
    @StringRes
    public static final int tip_veri_code_error = 2131953324;
    @StringRes
    public static final int tip_veri_code_outdate = 2131953325;
    @StringRes
    public static final int tue = 2131953332;
    @StringRes
    public static final int unsupport_route_url = 2131953335;
    @StringRes
    public static final int user_center_logistics = 2131953359;
    @StringRes
    public static final int user_report = 2131953373;
    /**
     * vip_get_vip_fail (2131953429) and the two vip right-desc fields (2131953452, 2131953453) are
     * 23 apart. Only the last two are adjacent.
     */
    @StringRes
    public static final int vip_get_vip_fail = 2131953429;
    @StringRes
    public static final int vip_radio_right_desc = 2131953452;
    @StringRes
    public static final int vip_right_desc = 2131953453;
    @StringRes
    public static final int wed = 2131953483;
    @StringRes
    public static final int yes = 2131953484;
    /**
     * This last field holds the largest value, 2131953526, which is 1910 above the first field's
     * 2131951616. It stays under Integer.MAX_VALUE 2147483647 by 15530121, so every value fits in
     * an int.
     */
    @StringRes
    public static final int ytk_register_forgot_password = 2131953526;

    // Assigned here so these ids are not compile-time constants.
    static {
        // Each blank final above must be assigned exactly once in this block. Leaving one out or
        // assigning it twice is a compile error. Until this block runs during class
        // initialization, these fields hold 0.
        alert_submit_exercise_message_answercard = 2131952113;
        // The assignments do not read one another, so their order here does not change any result.
        // Listing them in name order keeps each value easy to match against its neighbours in the
        // declarations.
        browse_again = 2131952137;
        cancel = 2131952145;
        input_max_lenght_limit = 2131952531;
        load_data_fail = 2131952628;
        // ok is assigned 2131952983 here. Because it is not inlined into callers, a change to this
        // value takes effect for every reader once this class alone is rebuilt.
        ok = 2131952983;
        retry = 2131953105;
        submit = 2131953198;
        submit_failed = 2131953200;
        submitting = 2131953202;
        tip_load_failed_server_error = 2131953298;
        // tip_scan_answer_exit_warning is the last of the twelve assignments. The number of
        // assignments has to equal the number of blank finals declared above.
        tip_scan_answer_exit_warning = 2131953317;
    }
}
