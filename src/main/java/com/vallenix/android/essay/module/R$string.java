/*
 * Maps string names to packed int ids that serve as Android string-resource references; with no
 * methods, nothing runs here and no state changes after the class loads. Every field is a public
 * static final int set from a literal, which makes it a compile-time constant that javac copies
 * into each class that reads it. The values span 2131951616 to 2131953526 (0x7F130000 to
 * 0x7F130776), so they share the top 16 bits and differ only in the low 16-bit entry index. Sorted
 * by value, the names fall in ASCII order, uppercase before lowercase, wherever a line sits in the
 * source.
 */
package com.vallenix.android.essay.module;

/**
 * The '$' is an ordinary identifier character, so this is a top-level class that callers must name
 * as R$string; it is final and has no methods, so it serves only as a holder for constant ids.
 */
public final class R$string {
    /**
     * Sits at the top of the source, yet its value falls between mini_jam_auto_submit_tip
     * (2131952699) and mini_jam_explaination_detail (2131952702). Source order has no effect on
     * the ids, so never renumber neighbouring fields to match where a line appears. Entry index:
     * 2131952700 - 2131951616 = 1084, which is 0x7F13043C.
     */
    public static final int mini_jam_desc_default_content = 2131952700;
    /**
     * Follows the previous entry because "content" sorts before "title", which gives indices 1084
     * and 1085.
     */
    public static final int mini_jam_desc_default_title = 2131952701;

    /**
     * These dialog ids (indices 1101 to 1104) come after mkds_add_position_confirm at 1094 and
     * before mkds_enroll_fail at 1108, because "dialog" sorts between "add" and "enroll". Placing
     * them near the top of the file does not move them.
     */
    public static final int mkds_dialog_add_position = 2131952717;
    /**
     * "enroll" sorts ahead of "enter_exam_expired" because the third letters compare 'r' < 't', so
     * this id is 2131952718 and the next is 2131952719.
     */
    public static final int mkds_dialog_enroll = 2131952718;
    public static final int mkds_dialog_enter_exam_expired = 2131952719;
    /**
     * Closes the run 2131952717 to 2131952720, which matches the alphabetical order add_position,
     * enroll, enter_exam_expired, exam_end.
     */
    public static final int mkds_dialog_exam_end = 2131952720;

    /**
     * Holds the lowest value here: 2131951616 = 0x7F130000. In Android's 0xPPTTEEEE id layout that
     * is package byte 0x7F, type byte 0x13 and entry index 0. The spelling "TUIKir" places it
     * ahead of every "TUIKit" and "TUIkit" name, because 'r' < 't' at the sixth character.
     */
    public static final int TUIKirErrorSVRFriendAccountNotFoundEx = 2131951616;

    /**
     * Index 1. The uppercase "ERROR" places it ahead of the "TUIKitError" names, because the
     * eighth characters compare 'R' (0x52) < 'r' (0x72).
     */
    public static final int TUIKitERRORSDKNetResetByPeer = 2131951617;
    /**
     * The "TUIKitError" block runs without a break from 2131951618 here to TUIKitErrorWifiNeedAuth
     * at 2131951894, which is 277 values for 277 fields (indices 2 to 278), in ASCII order of the
     * suffix.
     */
    public static final int TUIKitErrorAutoLoginNeedUserSig = 2131951618;
    public static final int TUIKitErrorBindFaildIsBinding = 2131951619;
    public static final int TUIKitErrorBindFaildRegTimeout = 2131951620;
    public static final int TUIKitErrorCrossThread = 2131951621;
    /**
     * Index 6 = 2131951622 - 2131951616. Any id can be checked the same way: subtract 0x7F130000,
     * and the remainder must fit in 16 bits.
     */
    public static final int TUIKitErrorDatabaseOperateFailed = 2131951622;
    public static final int TUIKitErrorEmptyFile = 2131951623;
    public static final int TUIKitErrorEnableUserStatusOnConsole = 2131951624;
    public static final int TUIKitErrorExpiredSessionNode = 2131951625;
    public static final int TUIKitErrorFileNotFound = 2131951626;
    public static final int TUIKitErrorFileOpenFailed = 2131951627;
    public static final int TUIKitErrorFileTooLarge = 2131951628;
    public static final int TUIKitErrorFileTransAuthFailed = 2131951629;
    public static final int TUIKitErrorFileTransDownloadFailed = 2131951630;
    public static final int TUIKitErrorFileTransNoServer = 2131951631;
    /**
     * "FileTransUploadFailed" sorts before "FileTransUploadFailedNotImage" because a name that is
     * a prefix of another comes first, which gives 2131951632 and 2131951633.
     */
    public static final int TUIKitErrorFileTransUploadFailed = 2131951632;
    public static final int TUIKitErrorFileTransUploadFailedNotImage = 2131951633;
    public static final int TUIKitErrorFriendshipProxyLocalCheckErr = 2131951634;
    public static final int TUIKitErrorFriendshipProxySyncedFail = 2131951635;
    public static final int TUIKitErrorFriendshipProxySyncing = 2131951636;
    public static final int TUIKitErrorGroupInvalidField = 2131951637;
    public static final int TUIKitErrorGroupStoreageDisabled = 2131951638;
    public static final int TUIKitErrorHTTPRequestFailed = 2131951639;
    public static final int TUIKitErrorIOOperateFaild = 2131951640;
    public static final int TUIKitErrorInProcess = 2131951641;
    /**
     * The spelling "Converation" is part of the identifier. Renaming it, or any other field,
     * breaks compilation at every site that names the field, even though the int value would stay
     * the same.
     */
    public static final int TUIKitErrorInvalidConveration = 2131951642;
    public static final int TUIKitErrorInvalidIdentifier = 2131951643;
    public static final int TUIKitErrorInvalidJson = 2131951644;
    public static final int TUIKitErrorInvalidMsgElem = 2131951645;
    public static final int TUIKitErrorInvalidParameters = 2131951646;
    public static final int TUIKitErrorInvalidSDKObject = 2131951647;
    public static final int TUIKitErrorLackUGExt = 2131951648;
    public static final int TUIKitErrorLoadGrpInfoFailed = 2131951649;
    public static final int TUIKitErrorLoadMsgFailed = 2131951650;
    public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 2131951651;
    public static final int TUIKitErrorLoginAuthFailed = 2131951652;
    public static final int TUIKitErrorLoginKickedOffByOther = 2131951653;
    public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 2131951654;
    public static final int TUIKitErrorLoginOpenMsgTimeout = 2131951655;
    public static final int TUIKitErrorLoginSigExpire = 2131951656;
    public static final int TUIKitErrorLoginTlsRspParseFailed = 2131951657;
    public static final int TUIKitErrorLoginTslDecryptFailed = 2131951658;
    public static final int TUIKitErrorNeverConnectAfterLaunch = 2131951659;
    public static final int TUIKitErrorNoPreviousLogin = 2131951660;
    public static final int TUIKitErrorNotLogin = 2131951661;
    /**
     * Index 46 (0x2E). "OpenBDHBase" falls between "NotLogin" and "OutOfMemory" because "Op" <
     * "Ou" ('p' < 'u').
     */
    public static final int TUIKitErrorOpenBDHBase = 2131951662;
    public static final int TUIKitErrorOutOfMemory = 2131951663;
    public static final int TUIKitErrorPacketFailReqNoAuth = 2131951664;
    public static final int TUIKitErrorPacketFailReqNoNet = 2131951665;
    public static final int TUIKitErrorPacketFailRespNoNet = 2131951666;
    public static final int TUIKitErrorPacketFailRespTimeout = 2131951667;
    public static final int TUIKitErrorPacketFailSSOErr = 2131951668;
    public static final int TUIKitErrorPacketFailUnknown = 2131951669;
    public static final int TUIKitErrorParseResponseFaild = 2131951670;
    /**
     * "QALNoShortConneAvailable" comes right after the "ParseResponseFaild" entry because 'Q'
     * follows 'P'. The order comes from character codes, not from any grouping by meaning.
     */
    public static final int TUIKitErrorQALNoShortConneAvailable = 2131951671;
    public static final int TUIKitErrorReqContentAttach = 2131951672;
    public static final int TUIKitErrorReqFailed = 2131951673;
    public static final int TUIKitErrorReqInvaidReq = 2131951674;
    public static final int TUIKitErrorReqInvalidCookie = 2131951675;
    public static final int TUIKitErrorReqInvalidSign = 2131951676;
    public static final int TUIKitErrorReqKickOff = 2131951677;
    public static final int TUIKitErrorReqNoNetOnReq = 2131951678;
    public static final int TUIKitErrorReqNoNetOnResp = 2131951679;
    /**
     * The "ReqOnverLoaded" and "RequestOnverLoaded" spellings are two separate fields with
     * separate ids (2131951680 and 2131951684). Keep them distinct, because code compares or
     * switches on the int value, not on the name.
     */
    public static final int TUIKitErrorReqOnverLoaded = 2131951680;
    public static final int TUIKitErrorReqServiceSuspend = 2131951681;
    public static final int TUIKitErrorRequestNoNetOnReq = 2131951682;
    public static final int TUIKitErrorRequestNoNetOnRsp = 2131951683;
    public static final int TUIKitErrorRequestOnverLoaded = 2131951684;
    /**
     * "SDKFriendShipInvalidProfileKey" (2131951685) comes before "SDKFriendshipFriendGroupEmpty"
     * (2131951686) because the first differing characters compare 'S' (0x53) < 's' (0x73).
     */
    public static final int TUIKitErrorSDKFriendShipInvalidProfileKey = 2131951685;
    public static final int TUIKitErrorSDKFriendshipFriendGroupEmpty = 2131951686;
    public static final int TUIKitErrorSDKFriendshipInvalidAddRemark = 2131951687;
    public static final int TUIKitErrorSDKFriendshipInvalidAddSource = 2131951688;
    public static final int TUIKitErrorSDKFriendshipInvalidAddWording = 2131951689;
    public static final int TUIKitErrorSDKGroupInvalidFaceURL = 2131951690;
    public static final int TUIKitErrorSDKGroupInvalidID = 2131951691;
    public static final int TUIKitErrorSDKGroupInvalidIntroduction = 2131951692;
    public static final int TUIKitErrorSDKGroupInvalidName = 2131951693;
    public static final int TUIKitErrorSDKGroupInvalidNameCard = 2131951694;
    public static final int TUIKitErrorSDKGroupInvalidNotification = 2131951695;
    public static final int TUIKitErrorSDKGroupInviteNoMember = 2131951696;
    public static final int TUIKitErrorSDKGroupInviteSuperDeny = 2131951697;
    public static final int TUIKitErrorSDKGroupJoinPrivateGroupDeny = 2131951698;
    public static final int TUIKitErrorSDKGroupMemberCountLimit = 2131951699;
    public static final int TUIKitErrorSDKHadInit = 2131951700;
    public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 2131951701;
    /**
     * Index 86. The SDKNet entries run from 2131951702 to 2131951719 in ASCII order of the word
     * after "SDKNet".
     */
    public static final int TUIKitErrorSDKNetAllreadyConn = 2131951702;
    public static final int TUIKitErrorSDKNetAuthInvalid = 2131951703;
    public static final int TUIKitErrorSDKNetCompressFailed = 2131951704;
    public static final int TUIKitErrorSDKNetConnRefuse = 2131951705;
    public static final int TUIKitErrorSDKNetConnTimeout = 2131951706;
    public static final int TUIKitErrorSDKNetConnectReset = 2131951707;
    public static final int TUIKitErrorSDKNetDecodeFailed = 2131951708;
    public static final int TUIKitErrorSDKNetDisconnect = 2131951709;
    public static final int TUIKitErrorSDKNetEncodeFailed = 2131951710;
    public static final int TUIKitErrorSDKNetFreqLimit = 2131951711;
    public static final int TUIKitErrorSDKNetHostGetAddressFailed = 2131951712;
    public static final int TUIKitErrorSDKNetNetUnreach = 2131951713;
    /**
     * "SOcketInvalid" (2131951714) sorts ahead of "SocketNoBuff" (2131951715) because the
     * uppercase 'O' is 0x4F and the lowercase 'o' is 0x6F.
     */
    public static final int TUIKitErrorSDKNetSOcketInvalid = 2131951714;
    public static final int TUIKitErrorSDKNetSocketNoBuff = 2131951715;
    public static final int TUIKitErrorSDKNetUncompressFaile = 2131951716;
    public static final int TUIKitErrorSDKNetWaitAckTimeut = 2131951717;
    public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 2131951718;
    public static final int TUIKitErrorSDKNetWaitSendTimeout = 2131951719;
    /**
     * "SDKNotInit" follows the SDKNet names because "SDKNo" > "SDKNe" ('o' > 'e').
     */
    public static final int TUIKitErrorSDKNotInit = 2131951720;
    public static final int TUIKitErrorSDKSVRSSOConnectLimit = 2131951721;
    public static final int TUIKitErrorSDKSVRSSOVCode = 2131951722;
    /**
     * "SDKnetReqCountLimit" (2131951723) lands after "SDKSVRSSOVCode" (2131951722) because the
     * lowercase 'n' (0x6E) outranks the uppercase 'S' (0x53). A lowercase letter moves a name past
     * all of its uppercase neighbours.
     */
    public static final int TUIKitErrorSDKnetReqCountLimit = 2131951723;
    /**
     * The SVR entries start here at index 108 (2131951724 - 2131951616).
     */
    public static final int TUIKitErrorSVRA2DownInvalid = 2131951724;
    public static final int TUIKitErrorSVRA2UpInvalid = 2131951725;
    public static final int TUIKitErrorSVRAccountAdminRequired = 2131951726;
    public static final int TUIKitErrorSVRAccountBlackList = 2131951727;
    public static final int TUIKitErrorSVRAccountCountLimit = 2131951728;
    public static final int TUIKitErrorSVRAccountFreqLimit = 2131951729;
    public static final int TUIKitErrorSVRAccountInternalError = 2131951730;
    public static final int TUIKitErrorSVRAccountInternalTimeout = 2131951731;
    public static final int TUIKitErrorSVRAccountInvalidCount = 2131951732;
    public static final int TUIKitErrorSVRAccountInvalidUserSig = 2131951733;
    public static final int TUIKitErrorSVRAccountNotFound = 2131951734;
    public static final int TUIKitErrorSVRAccountSecRstr = 2131951735;
    public static final int TUIKitErrorSVRAccountUserSigCheckFailed = 2131951736;
    public static final int TUIKitErrorSVRAccountUserSigEmpty = 2131951737;
    public static final int TUIKitErrorSVRAccountUserSigExpired = 2131951738;
    public static final int TUIKitErrorSVRAccountUserSigMismatchId = 2131951739;
    public static final int TUIKitErrorSVRAccountUserSigMismatchPublicKey = 2131951740;
    public static final int TUIKitErrorSVRAccountUserSigMismatchSdkAppid = 2131951741;
    public static final int TUIKitErrorSVRAccountUserSigPublicKeyNotFound = 2131951742;
    public static final int TUIKitErrorSVRAccountUserSigSdkAppidNotFount = 2131951743;
    /**
     * "SVRCommomReqJsonParseFailed" takes the first Common-area slot, 2131951744, because "Commom"
     * < "Common" ('m' < 'n').
     */
    public static final int TUIKitErrorSVRCommomReqJsonParseFailed = 2131951744;
    public static final int TUIKitErrorSVRCommonBodySizeLimit = 2131951745;
    public static final int TUIKitErrorSVRCommonExchangeAccountTimeout = 2131951746;
    public static final int TUIKitErrorSVRCommonIDNotAdmin = 2131951747;
    public static final int TUIKitErrorSVRCommonInvalidAccount = 2131951748;
    public static final int TUIKitErrorSVRCommonInvalidHttpUrl = 2131951749;
    public static final int TUIKitErrorSVRCommonInvalidIdFormat = 2131951750;
    public static final int TUIKitErrorSVRCommonInvalidRes = 2131951751;
    public static final int TUIKitErrorSVRCommonInvalidSdkappid = 2131951752;
    public static final int TUIKitErrorSVRCommonInvalidService = 2131951753;
    public static final int TUIKitErrorSVRCommonReqForbidden = 2131951754;
    public static final int TUIKitErrorSVRCommonReqFreqLimit = 2131951755;
    public static final int TUIKitErrorSVRCommonRequestTimeout = 2131951756;
    public static final int TUIKitErrorSVRCommonRestFreqLimit = 2131951757;
    public static final int TUIKitErrorSVRCommonRspJsonParseFailed = 2131951758;
    /**
     * "SVRCommonSDkappidForbidden" (2131951759) sorts before "SVRCommonSdkappidFreqLimit"
     * (2131951760) because 'D' < 'd' at the second letter of that word.
     */
    public static final int TUIKitErrorSVRCommonSDkappidForbidden = 2131951759;
    public static final int TUIKitErrorSVRCommonSdkappidFreqLimit = 2131951760;
    public static final int TUIKitErrorSVRCommonSdkappidMiss = 2131951761;
    public static final int TUIKitErrorSVRCommonSensitiveText = 2131951762;
    /**
     * The SVRFriendship run begins at index 147 and continues to SVRFriendshipWriteConflict at
     * index 165.
     */
    public static final int TUIKitErrorSVRFriendshipAccountNotFound = 2131951763;
    public static final int TUIKitErrorSVRFriendshipAddFriendDeny = 2131951764;
    public static final int TUIKitErrorSVRFriendshipAddFriendSecRstr = 2131951765;
    public static final int TUIKitErrorSVRFriendshipAdminRequired = 2131951766;
    public static final int TUIKitErrorSVRFriendshipAllowTypeDenyAny = 2131951767;
    public static final int TUIKitErrorSVRFriendshipAllowTypeNeedConfirm = 2131951768;
    public static final int TUIKitErrorSVRFriendshipBlacklistLimit = 2131951769;
    public static final int TUIKitErrorSVRFriendshipDelFriendSecRstr = 2131951770;
    public static final int TUIKitErrorSVRFriendshipGroupCountLimit = 2131951771;
    public static final int TUIKitErrorSVRFriendshipInPeerBlackList = 2131951772;
    public static final int TUIKitErrorSVRFriendshipInSelfBlacklist = 2131951773;
    public static final int TUIKitErrorSVRFriendshipInvalidParameters = 2131951774;
    public static final int TUIKitErrorSVRFriendshipInvalidSdkAppid = 2131951775;
    public static final int TUIKitErrorSVRFriendshipNetTimeout = 2131951776;
    public static final int TUIKitErrorSVRFriendshipPeerFriendLimit = 2131951777;
    public static final int TUIKitErrorSVRFriendshipPendencyLimit = 2131951778;
    public static final int TUIKitErrorSVRFriendshipPendencyNotFound = 2131951779;
    public static final int TUIKitErrorSVRFriendshipSensitiveText = 2131951780;
    public static final int TUIKitErrorSVRFriendshipWriteConflict = 2131951781;
    /**
     * The SVRGroup run covers 2131951782 to 2131951810, indices 166 to 194.
     */
    public static final int TUIKitErrorSVRGroupAccountCountLimit = 2131951782;
    public static final int TUIKitErrorSVRGroupAccountNotFound = 2131951783;
    public static final int TUIKitErrorSVRGroupAllreadyMember = 2131951784;
    public static final int TUIKitErrorSVRGroupApiNameError = 2131951785;
    public static final int TUIKitErrorSVRGroupAvchatRoomCountLimit = 2131951786;
    public static final int TUIKitErrorSVRGroupCountLimit = 2131951787;
    public static final int TUIKitErrorSVRGroupFullMemberCount = 2131951788;
    public static final int TUIKitErrorSVRGroupGroupIdInUse = 2131951789;
    public static final int TUIKitErrorSVRGroupGroupIdUserdForSuper = 2131951790;
    public static final int TUIKitErrorSVRGroupInvalidGroupId = 2131951791;
    public static final int TUIKitErrorSVRGroupInvalidId = 2131951792;
    public static final int TUIKitErrorSVRGroupInvalidReq = 2131951793;
    public static final int TUIKitErrorSVRGroupJsonParseFailed = 2131951794;
    public static final int TUIKitErrorSVRGroupMemberCountLimit = 2131951795;
    public static final int TUIKitErrorSVRGroupNotAllowRemoveMsg = 2131951796;
    public static final int TUIKitErrorSVRGroupNotAllowRevokeMsg = 2131951797;
    public static final int TUIKitErrorSVRGroupNotFound = 2131951798;
    public static final int TUIKitErrorSVRGroupPermissionDeny = 2131951799;
    public static final int TUIKitErrorSVRGroupRejectFromThirdParty = 2131951800;
    public static final int TUIKitErrorSVRGroupRemoveMsgDeny = 2131951801;
    public static final int TUIKitErrorSVRGroupReqAllreadyBeenProcessed = 2131951802;
    public static final int TUIKitErrorSVRGroupRevokeMsgDeny = 2131951803;
    public static final int TUIKitErrorSVRGroupRevokeMsgNotFound = 2131951804;
    public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit = 2131951805;
    public static final int TUIKitErrorSVRGroupRspSizeLimit = 2131951806;
    public static final int TUIKitErrorSVRGroupSDkAppidDeny = 2131951807;
    public static final int TUIKitErrorSVRGroupSendMsgFreqLimit = 2131951808;
    public static final int TUIKitErrorSVRGroupShutDeny = 2131951809;
    public static final int TUIKitErrorSVRGroupSuperNotAllowQuit = 2131951810;
    /**
     * Index 195. "SVRInitCoreFail" sits between the SVRGroup and SVRMsg runs because 'I' falls
     * between 'G' and 'M'.
     */
    public static final int TUIKitErrorSVRInitCoreFail = 2131951811;
    public static final int TUIKitErrorSVRMsgBodyNotArray = 2131951812;
    public static final int TUIKitErrorSVRMsgBodySizeLimit = 2131951813;
    public static final int TUIKitErrorSVRMsgBothNotFriend = 2131951814;
    public static final int TUIKitErrorSVRMsgDelRambleInternalError = 2131951815;
    public static final int TUIKitErrorSVRMsgInPeerBlackList = 2131951816;
    public static final int TUIKitErrorSVRMsgInternalAuthFailed = 2131951817;
    public static final int TUIKitErrorSVRMsgInvalidId = 2131951818;
    public static final int TUIKitErrorSVRMsgInvalidJsonBodyFormat = 2131951819;
    public static final int TUIKitErrorSVRMsgInvalidJsonFormat = 2131951820;
    public static final int TUIKitErrorSVRMsgInvalidRand = 2131951821;
    public static final int TUIKitErrorSVRMsgInvalidSyncOtherMachine = 2131951822;
    public static final int TUIKitErrorSVRMsgInvalidTimestamp = 2131951823;
    public static final int TUIKitErrorSVRMsgInvalidToAccount = 2131951824;
    public static final int TUIKitErrorSVRMsgJsonParseFailed = 2131951825;
    public static final int TUIKitErrorSVRMsgNetError = 2131951826;
    public static final int TUIKitErrorSVRMsgNotPeerFriend = 2131951827;
    public static final int TUIKitErrorSVRMsgPkgParseFailed = 2131951828;
    public static final int TUIKitErrorSVRMsgPushDeny = 2131951829;
    public static final int TUIKitErrorSVRMsgRevokeTimeLimit = 2131951830;
    public static final int TUIKitErrorSVRMsgShutupDeny = 2131951831;
    public static final int TUIKitErrorSVRMsgTimeLimit = 2131951832;
    public static final int TUIKitErrorSVRMsgToAccountCountLimit = 2131951833;
    public static final int TUIKitErrorSVRMsgToAccountNotFound = 2131951834;
    /**
     * "SVRNoSuccessResult" (index 217) separates the SVRMsg and SVRProfile runs, because 'N' falls
     * between 'M' and 'P'.
     */
    public static final int TUIKitErrorSVRNoSuccessResult = 2131951835;
    public static final int TUIKitErrorSVRProfileAccountMiss = 2131951836;
    public static final int TUIKitErrorSVRProfileAccountNotFound = 2131951837;
    public static final int TUIKitErrorSVRProfileAdminRequired = 2131951838;
    public static final int TUIKitErrorSVRProfileInternalError = 2131951839;
    public static final int TUIKitErrorSVRProfileInvalidParameters = 2131951840;
    public static final int TUIKitErrorSVRProfileInvalidValueFormat = 2131951841;
    public static final int TUIKitErrorSVRProfileReadWritePermissionRequired = 2131951842;
    public static final int TUIKitErrorSVRProfileSensitiveText = 2131951843;
    public static final int TUIKitErrorSVRProfileSizeLimit = 2131951844;
    public static final int TUIKitErrorSVRProfileTagNotFound = 2131951845;
    public static final int TUIKitErrorSVRProfileValueError = 2131951846;
    public static final int TUIKitErrorSVRRequestTimeout = 2131951847;
    public static final int TUIKitErrorSVRResAccessDeny = 2131951848;
    public static final int TUIKitErrorSVRResInvalidFileMd5 = 2131951849;
    public static final int TUIKitErrorSVRResInvalidParameters = 2131951850;
    public static final int TUIKitErrorSVRResInvalidPartMd5 = 2131951851;
    public static final int TUIKitErrorSVRResNotFound = 2131951852;
    public static final int TUIKitErrorSVRResReadFailed = 2131951853;
    public static final int TUIKitErrorSVRResSendCancel = 2131951854;
    public static final int TUIKitErrorSVRResSizeLimit = 2131951855;
    public static final int TUIKitErrorSVRResTransferTimeout = 2131951856;
    /**
     * The SVRSSO entries run from 2131951857 to 2131951876, indices 241 to 260.
     */
    public static final int TUIKitErrorSVRSSOAppidBlackList = 2131951857;
    public static final int TUIKitErrorSVRSSOAppidWithoutUsing = 2131951858;
    public static final int TUIKitErrorSVRSSOClientClose = 2131951859;
    public static final int TUIKitErrorSVRSSOCmdBlackList = 2131951860;
    public static final int TUIKitErrorSVRSSOCookieInvalid = 2131951861;
    public static final int TUIKitErrorSVRSSOD2Expired = 2131951862;
    public static final int TUIKitErrorSVRSSOD2KeyWrong = 2131951863;
    public static final int TUIKitErrorSVRSSODisconnect = 2131951864;
    public static final int TUIKitErrorSVRSSODownTips = 2131951865;
    public static final int TUIKitErrorSVRSSOEmpeyKey = 2131951866;
    public static final int TUIKitErrorSVRSSOFreqLimit = 2131951867;
    public static final int TUIKitErrorSVRSSOIdentifierInvalid = 2131951868;
    public static final int TUIKitErrorSVRSSOMSFSDKQuit = 2131951869;
    public static final int TUIKitErrorSVRSSONoImeiAndA2 = 2131951870;
    public static final int TUIKitErrorSVRSSOOverload = 2131951871;
    public static final int TUIKitErrorSVRSSOPacketWrong = 2131951872;
    public static final int TUIKitErrorSVRSSOPrepaidArrears = 2131951873;
    public static final int TUIKitErrorSVRSSOUinInvalid = 2131951874;
    public static final int TUIKitErrorSVRSSOUnsupport = 2131951875;
    public static final int TUIKitErrorSVRSSOVCodeTimeout = 2131951876;
    public static final int TUIKitErrorSVRToUserInvalid = 2131951877;
    /**
     * "SVRmsgLongPollingCountLimit" (2131951878) follows "SVRToUserInvalid" (2131951877) because
     * the lowercase 'm' outranks the uppercase 'T'.
     */
    public static final int TUIKitErrorSVRmsgLongPollingCountLimit = 2131951878;
    public static final int TUIKitErrorSerializeReqFaild = 2131951879;
    public static final int TUIKitErrorServiceNotReady = 2131951880;
    public static final int TUIKitErrorTLSDecrypt = 2131951881;
    public static final int TUIKitErrorTLSSDKInit = 2131951882;
    public static final int TUIKitErrorTLSSDKNotInitialized = 2131951883;
    public static final int TUIKitErrorTLSSDKRequest = 2131951884;
    public static final int TUIKitErrorTLSSDKRequestTimeout = 2131951885;
    public static final int TUIKitErrorTLSSDKTRANSPackageFormat = 2131951886;
    public static final int TUIKitErrorTLSSDKUninit = 2131951887;
    public static final int TUIKitErrorTLSSDKUserNotFound = 2131951888;
    public static final int TUIKitErrorTinyIdEmpty = 2131951889;
    public static final int TUIKitErrorUnsupporInterface = 2131951890;
    public static final int TUIKitErrorUnsupporInterfaceSuffix = 2131951891;
    public static final int TUIKitErrorUserCanceled = 2131951892;
    public static final int TUIKitErrorUserSigExpired = 2131951893;
    /**
     * The last "TUIKitError" entry, at index 278 (0x116).
     */
    public static final int TUIKitErrorWifiNeedAuth = 2131951894;
    /**
     * "TUIKitSDK" follows "TUIKitError" because 'S' > 'E' at the seventh character.
     */
    public static final int TUIKitSDKMsgBodySizeLimit = 2131951895;
    /**
     * The "TUIkit" names, with a lowercase k, start at 2131951896 because 'k' (0x6B) > 'K' (0x4B)
     * at the fourth character, which puts them after every "TUIKit" name.
     */
    public static final int TUIkitErrorRevokeTimeLimitExceed = 2131951896;
    public static final int TUIkitErrorSVRAccountINvalidParameters = 2131951897;
    public static final int TUIkitErrorSVRFriendshipCountLimit = 2131951898;
    public static final int TUIkitErrorSVRGroupFreqLimit = 2131951899;
    public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime = 2131951900;
    public static final int TUIkitErrorSVRMsgNotSelfFriend = 2131951901;
    /**
     * The first name that starts with a lowercase letter, index 286 (0x7F13011E), follows the last
     * uppercase-initial name at 2131951901. These are constant variables, so they are valid case
     * labels in a switch over an id. A changed value reaches such a switch only after the class
     * that holds it is recompiled.
     */
    public static final int abc_action_bar_home_description = 2131951902;
    public static final int abc_action_bar_up_description = 2131951903;
    public static final int abc_action_menu_overflow_description = 2131951904;
    public static final int abc_action_mode_done = 2131951905;
    public static final int abc_activity_chooser_view_see_all = 2131951906;
    /**
     * "abc_activitychooserview_choose_application" (2131951907) follows
     * "abc_activity_chooser_view_see_all" (2131951906) because '_' (0x5F) sorts below 'c' (0x63).
     */
    public static final int abc_activitychooserview_choose_application = 2131951907;
    /**
     * "capital_off" precedes "capital_on" because 'f' < 'n'.
     */
    public static final int abc_capital_off = 2131951908;
    public static final int abc_capital_on = 2131951909;
    public static final int abc_menu_alt_shortcut_label = 2131951910;
    public static final int abc_menu_ctrl_shortcut_label = 2131951911;
    public static final int abc_menu_delete_shortcut_label = 2131951912;
    public static final int abc_menu_enter_shortcut_label = 2131951913;
    public static final int abc_menu_function_shortcut_label = 2131951914;
    public static final int abc_menu_meta_shortcut_label = 2131951915;
    public static final int abc_menu_shift_shortcut_label = 2131951916;
    public static final int abc_menu_space_shortcut_label = 2131951917;
    public static final int abc_menu_sym_shortcut_label = 2131951918;
    public static final int abc_prepend_shortcut_label = 2131951919;
    public static final int abc_search_hint = 2131951920;
    public static final int abc_searchview_description_clear = 2131951921;
    public static final int abc_searchview_description_query = 2131951922;
    public static final int abc_searchview_description_search = 2131951923;
    public static final int abc_searchview_description_submit = 2131951924;
    public static final int abc_searchview_description_voice = 2131951925;
    public static final int abc_shareactionprovider_share_with = 2131951926;
    public static final int abc_shareactionprovider_share_with_application = 2131951927;
    public static final int abc_toolbar_collapse_description = 2131951928;
    /**
     * Index 331 (0x14B), which is 19 above the previous field. Consecutive fields need not hold
     * consecutive values, so never derive one id from another by adding an offset.
     */
    public static final int accept_call = 2131951947;
    /**
     * The address_ block runs from 2131952037 to 2131952050 with no break, indices 421 to 434.
     */
    public static final int address_add = 2131952037;
    public static final int address_as_default = 2131952038;
    public static final int address_edit_illegal = 2131952039;
    public static final int address_item_city = 2131952040;
    public static final int address_item_country = 2131952041;
    public static final int address_item_name = 2131952042;
    public static final int address_item_phone = 2131952043;
    public static final int address_item_province = 2131952044;
    public static final int address_item_street = 2131952045;
    /**
     * "address_manager" (2131952046) comes before "address_manager_cancel" and
     * "address_manager_title" because a prefix sorts ahead of the longer names it begins.
     */
    public static final int address_manager = 2131952046;
    public static final int address_manager_cancel = 2131952047;
    public static final int address_manager_title = 2131952048;
    public static final int address_select_title = 2131952049;
    public static final int address_title = 2131952050;
    public static final int alert_submit_exercise_message = 2131952112;
    public static final int alert_submit_exercise_message_answercard = 2131952113;
    public static final int answer_card = 2131952115;
    /**
     * Index 502 = 2131952118 - 2131951616, or 0x7F1301F6.
     */
    public static final int app_name = 2131952118;
    public static final int appbar_scrolling_view_behavior = 2131952119;
    public static final int application_error_exit = 2131952120;
    public static final int application_error_restart = 2131952121;
    public static final int authentication_failed = 2131952122;
    public static final int back = 2131952124;
    public static final int banned = 2131952125;
    public static final int be_group_manager = 2131952128;
    public static final int bottom_sheet_behavior = 2131952130;
    public static final int bottomsheet_action_collapse = 2131952131;
    public static final int bottomsheet_action_expand = 2131952132;
    public static final int bottomsheet_action_expand_halfway = 2131952133;
    public static final int bottomsheet_drag_handle_clicked = 2131952134;
    public static final int bottomsheet_drag_handle_content_description = 2131952135;
    public static final int browse = 2131952136;
    public static final int browse_again = 2131952137;
    public static final int btn_know = 2131952139;
    public static final int btn_ok = 2131952140;
    public static final int call = 2131952143;
    /**
     * "cancel" (2131952145) precedes "cancle_banned" (2131952146) because the fifth characters
     * compare 'e' < 'l'. The two spellings are separate fields with distinct ids.
     */
    public static final int cancel = 2131952145;
    public static final int cancle_banned = 2131952146;
    public static final int cancle_call = 2131952147;
    public static final int cancle_group_call = 2131952148;
    public static final int cancle_group_manager = 2131952149;
    public static final int character_counter_content_description = 2131952171;
    public static final int character_counter_overflowed_content_description = 2131952172;
    public static final int character_counter_pattern = 2131952173;
    public static final int chat_calling_switch_to_audio = 2131952176;
    public static final int chat_calling_switch_to_audio_accept = 2131952177;
    public static final int chat_calling_unknown_invitation = 2131952178;
    public static final int clear_text_end_icon_content_description = 2131952243;
    public static final int click_retry_network_request = 2131952244;
    public static final int close = 2131952245;
    public static final int collect = 2131952246;
    public static final int colon_zh = 2131952247;
    public static final int commit_answers = 2131952260;
    public static final int company_name = 2131952261;
    public static final int complete = 2131952262;
    public static final int confirm = 2131952263;
    public static final int core_next_step = 2131952272;
    public static final int core_permission_dialog_positive_setting_text = 2131952273;
    public static final int core_permission_dialog_title = 2131952274;
    public static final int count_down_exam = 2131952275;
    public static final int create_group = 2131952281;
    /**
     * The cube_ptr_ entries fill 2131952286 to 2131952294 in alphabetical order of the word after
     * the prefix: hours, last, minutes, pull, refresh, release, seconds.
     */
    public static final int cube_ptr_hours_ago = 2131952286;
    public static final int cube_ptr_last_update = 2131952287;
    public static final int cube_ptr_minutes_ago = 2131952288;
    public static final int cube_ptr_pull_down = 2131952289;
    public static final int cube_ptr_pull_down_to_refresh = 2131952290;
    public static final int cube_ptr_refresh_complete = 2131952291;
    /**
     * "cube_ptr_refreshing" (2131952292) follows "cube_ptr_refresh_complete" (2131952291) because
     * '_' (0x5F) < 'i' (0x69).
     */
    public static final int cube_ptr_refreshing = 2131952292;
    public static final int cube_ptr_release_to_refresh = 2131952293;
    public static final int cube_ptr_seconds_ago = 2131952294;
    public static final int dao = 2131952295;
    /**
     * The date_*_short ids (2131952296 to 2131952301) follow spelling, not time scale: day, hour,
     * minute, month, second, year. "minute" precedes "month" because 'i' < 'o'.
     */
    public static final int date_day_short = 2131952296;
    public static final int date_hour_short = 2131952297;
    public static final int date_minute_short = 2131952298;
    public static final int date_month_short = 2131952299;
    public static final int date_second_short = 2131952300;
    public static final int date_year_short = 2131952301;
    /**
     * "date_yesterday" (2131952302) follows "date_year_short" because "yea" < "yes".
     */
    public static final int date_yesterday = 2131952302;
    /**
     * "day" follows the date_ names because "dat" < "day" ('t' < 'y').
     */
    public static final int day = 2131952303;
    public static final int default_text = 2131952305;
    public static final int delete = 2131952307;
    public static final int delete_fail = 2131952310;
    public static final int delete_num = 2131952312;
    public static final int deleting = 2131952313;
    public static final int do_not_save = 2131952317;
    public static final int do_submit_exercise = 2131952318;
    public static final int download_no_wifi = 2131952324;
    public static final int download_no_wifi_download = 2131952325;
    public static final int ebook_add_bookmark_suc = 2131952336;
    public static final int ebook_delete_bookmark_suc = 2131952337;
    public static final int edit = 2131952338;
    public static final int email = 2131952341;
    /**
     * "email_phone_hint" directly follows "email" (2131952341 then 2131952342) because the shorter
     * name is a prefix of the longer one.
     */
    public static final int email_phone_hint = 2131952342;
    public static final int empty_tip_failed = 2131952343;
    public static final int error_a11y_label = 2131952372;
    public static final int error_icon_content_description = 2131952373;
    public static final int error_image_not_exists = 2131952374;
    public static final int error_questions = 2131952375;
    public static final int etc = 2131952376;
    public static final int exercise_already_submited_somewhere = 2131952377;
    public static final int exercise_history_empty_mini_jam = 2131952378;
    public static final int exercise_history_empty_paper = 2131952379;
    public static final int exercise_history_empty_question = 2131952380;
    public static final int exercise_history_title_mini_jam = 2131952383;
    public static final int exercise_history_title_paper = 2131952384;
    public static final int exercise_history_title_question = 2131952385;
    /**
     * "exit" (2131952386) precedes the exo_ run because "exi" < "exo".
     */
    public static final int exit = 2131952386;
    /**
     * The exo_ run covers 2131952387 to 2131952439, which is 53 values for the 53 fields from here
     * through exo_track_unknown, starting at index 771 (0x303).
     */
    public static final int exo_controls_cc_disabled_description = 2131952387;
    public static final int exo_controls_cc_enabled_description = 2131952388;
    public static final int exo_controls_custom_playback_speed = 2131952389;
    public static final int exo_controls_fastforward_description = 2131952390;
    public static final int exo_controls_fullscreen_enter_description = 2131952391;
    public static final int exo_controls_fullscreen_exit_description = 2131952392;
    public static final int exo_controls_hide = 2131952393;
    public static final int exo_controls_next_description = 2131952394;
    public static final int exo_controls_overflow_hide_description = 2131952395;
    public static final int exo_controls_overflow_show_description = 2131952396;
    public static final int exo_controls_pause_description = 2131952397;
    public static final int exo_controls_play_description = 2131952398;
    public static final int exo_controls_playback_speed = 2131952399;
    public static final int exo_controls_previous_description = 2131952400;
    public static final int exo_controls_repeat_all_description = 2131952401;
    public static final int exo_controls_repeat_off_description = 2131952402;
    public static final int exo_controls_repeat_one_description = 2131952403;
    public static final int exo_controls_rewind_description = 2131952404;
    public static final int exo_controls_seek_bar_description = 2131952405;
    public static final int exo_controls_settings_description = 2131952406;
    public static final int exo_controls_show = 2131952407;
    public static final int exo_controls_shuffle_off_description = 2131952408;
    public static final int exo_controls_shuffle_on_description = 2131952409;
    public static final int exo_controls_stop_description = 2131952410;
    public static final int exo_controls_time_placeholder = 2131952411;
    public static final int exo_controls_vr_description = 2131952412;
    public static final int exo_download_completed = 2131952413;
    public static final int exo_download_description = 2131952414;
    public static final int exo_download_downloading = 2131952415;
    public static final int exo_download_failed = 2131952416;
    public static final int exo_download_notification_channel_name = 2131952417;
    public static final int exo_download_paused = 2131952418;
    public static final int exo_download_paused_for_network = 2131952419;
    public static final int exo_download_paused_for_wifi = 2131952420;
    public static final int exo_download_removing = 2131952421;
    public static final int exo_item_list = 2131952422;
    public static final int exo_track_bitrate = 2131952423;
    public static final int exo_track_mono = 2131952424;
    public static final int exo_track_resolution = 2131952425;
    public static final int exo_track_role_alternate = 2131952426;
    public static final int exo_track_role_closed_captions = 2131952427;
    public static final int exo_track_role_commentary = 2131952428;
    public static final int exo_track_role_supplementary = 2131952429;
    public static final int exo_track_selection_auto = 2131952430;
    public static final int exo_track_selection_none = 2131952431;
    public static final int exo_track_selection_title_audio = 2131952432;
    public static final int exo_track_selection_title_text = 2131952433;
    public static final int exo_track_selection_title_video = 2131952434;
    public static final int exo_track_stereo = 2131952435;
    public static final int exo_track_surround = 2131952436;
    /**
     * "exo_track_surround_5_point_1" (2131952437) precedes "_7_point_1" (2131952438) because
     * digits compare as characters ('5' < '7'). Plain "exo_track_surround" (2131952436) comes
     * before both.
     */
    public static final int exo_track_surround_5_point_1 = 2131952437;
    public static final int exo_track_surround_7_point_1 = 2131952438;
    public static final int exo_track_unknown = 2131952439;
    public static final int exposed_dropdown_menu_content_description = 2131952441;
    public static final int fab_transformation_scrim_behavior = 2131952442;
    public static final int fab_transformation_sheet_behavior = 2131952443;
    public static final int fb_densityDpi = 2131952445;
    public static final int feedback_advice = 2131952446;
    public static final int feedback_contact = 2131952447;
    public static final int fen = 2131952449;
    public static final int finish = 2131952453;
    /**
     * The font size ids run large, medium, small (2131952454 to 2131952456). Their numeric order
     * follows the spelling and says nothing about size, so do not compare these ints to rank
     * sizes.
     */
    public static final int font_size_large = 2131952454;
    public static final int font_size_medium = 2131952455;
    public static final int font_size_small = 2131952456;
    public static final int forecast_score = 2131952458;
    public static final int fri = 2131952460;
    public static final int group_add_opt_admin_approve = 2131952468;
    public static final int group_add_opt_auto_approval = 2131952469;
    public static final int group_add_opt_join_disable = 2131952470;
    public static final int has_update_article_count = 2131952500;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952501;
    public static final int hour = 2131952523;
    public static final int icon_content_description = 2131952524;
    public static final int illegal_call = 2131952527;
    /**
     * The spelling "lenght" is part of the field name, and callers must use it exactly as written
     * to reach 2131952531.
     */
    public static final int input_max_lenght_limit = 2131952531;
    public static final int invalid_command = 2131952536;
    public static final int invite_joined_group = 2131952537;
    public static final int item_view_role_description = 2131952538;
    public static final int join_group = 2131952540;
    public static final int ke_episode_material = 2131952580;
    public static final int ke_episode_material_download = 2131952581;
    public static final int ke_episode_material_open = 2131952582;
    public static final int ke_episode_no_comment_tip = 2131952583;
    public static final int kefu_get_information_prompt = 2131952588;
    public static final int keypoint = 2131952589;
    public static final int kick_group_tip = 2131952590;
    public static final int label_capacity_change = 2131952593;
    public static final int label_desc = 2131952594;
    public static final int label_frequency = 2131952595;
    public static final int label_keypoint = 2131952596;
    public static final int label_law_extenstion = 2131952597;
    public static final int label_tag = 2131952598;
    public static final int lecture_paid = 2131952607;
    public static final int line_busy = 2131952627;
    public static final int load_data_fail = 2131952628;
    public static final int load_more = 2131952629;
    public static final int loading = 2131952630;
    public static final int loading_image = 2131952631;
    public static final int login = 2131952632;
    public static final int logistics_detail_contact_customer_service = 2131952636;
    public static final int logistics_detail_name = 2131952637;
    public static final int logistics_detail_not_send_tip = 2131952638;
    public static final int logistics_detail_order_id = 2131952639;
    public static final int logistics_detail_query_error = 2131952640;
    public static final int logistics_detail_title = 2131952641;
    public static final int logistics_info_lack = 2131952642;
    public static final int logistics_list_empty_tips = 2131952643;
    public static final int logistics_show = 2131952644;
    public static final int logout = 2131952645;
    /**
     * "m3_" names (from index 1031, 0x407) precede "material_" because the second characters
     * compare '3' (0x33) < 'a' (0x61).
     */
    public static final int m3_ref_typeface_brand_medium = 2131952647;
    public static final int m3_ref_typeface_brand_regular = 2131952648;
    public static final int m3_ref_typeface_plain_medium = 2131952649;
    public static final int m3_ref_typeface_plain_regular = 2131952650;
    public static final int m3_sys_motion_easing_emphasized = 2131952651;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952652;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952653;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952654;
    public static final int m3_sys_motion_easing_legacy = 2131952655;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952656;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952657;
    public static final int m3_sys_motion_easing_linear = 2131952658;
    public static final int m3_sys_motion_easing_standard = 2131952659;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952660;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952661;
    public static final int material_clock_display_divider = 2131952662;
    public static final int material_clock_toggle_content_description = 2131952663;
    /**
     * "material_hour_24h_suffix" (2131952665) precedes "material_hour_selection" (2131952666)
     * because '2' sorts below every letter.
     */
    public static final int material_hour_24h_suffix = 2131952665;
    public static final int material_hour_selection = 2131952666;
    public static final int material_hour_suffix = 2131952667;
    public static final int material_minute_selection = 2131952668;
    public static final int material_minute_suffix = 2131952669;
    public static final int material_motion_easing_accelerated = 2131952670;
    public static final int material_motion_easing_decelerated = 2131952671;
    public static final int material_motion_easing_emphasized = 2131952672;
    public static final int material_motion_easing_linear = 2131952673;
    public static final int material_motion_easing_standard = 2131952674;
    public static final int material_slider_range_end = 2131952676;
    public static final int material_slider_range_start = 2131952677;
    public static final int material_slider_value = 2131952678;
    public static final int material_timepicker_am = 2131952679;
    public static final int material_timepicker_clock_mode_description = 2131952680;
    public static final int material_timepicker_hour = 2131952681;
    public static final int material_timepicker_minute = 2131952682;
    public static final int material_timepicker_pm = 2131952683;
    public static final int material_timepicker_select_time = 2131952684;
    public static final int material_timepicker_text_input_mode_description = 2131952685;
    /**
     * The mini_jam_ ids 2131952698 to 2131952705 interleave with the two fields near the top of
     * the file: 698 and 699 here, 700 and 701 above, then 702 onward here.
     */
    public static final int mini_jam = 2131952698;
    public static final int mini_jam_auto_submit_tip = 2131952699;
    public static final int mini_jam_explaination_detail = 2131952702;
    public static final int mini_jam_none_tip = 2131952703;
    public static final int mini_jam_soon_end_tip = 2131952704;
    public static final int mini_jam_start = 2131952705;
    /**
     * "minute" (2131952706) follows the mini_jam_ names because "mini" < "minu" ('i' < 'u').
     */
    public static final int minute = 2131952706;
    public static final int mkds_action_enroll = 2131952707;
    public static final int mkds_action_enrolled = 2131952708;
    public static final int mkds_action_enter_exam = 2131952709;
    public static final int mkds_add_position_confirm = 2131952710;
    /**
     * Index 1108. The mkds_enroll_ entries (2131952724 to 2131952732) come after the mkds_dialog_
     * fields above because 'e' > 'd'.
     */
    public static final int mkds_enroll_fail = 2131952724;
    public static final int mkds_enroll_fail_expired = 2131952725;
    public static final int mkds_enroll_fail_not_exists = 2131952726;
    public static final int mkds_enroll_finish = 2131952727;
    public static final int mkds_enroll_number = 2131952728;
    public static final int mkds_enroll_position_add = 2131952729;
    public static final int mkds_enroll_position_detail = 2131952730;
    public static final int mkds_enroll_position_select = 2131952731;
    public static final int mkds_enroll_position_update_failed = 2131952732;
    public static final int mkds_exam_desc = 2131952733;
    public static final int mkds_fill_in_position_code = 2131952736;
    public static final int mkds_fill_in_position_info = 2131952737;
    public static final int mkds_invalid_position_tips = 2131952745;
    public static final int mkds_load_fail = 2131952761;
    public static final int mkds_position_info_desc_category = 2131952770;
    public static final int mkds_position_info_desc_detail = 2131952771;
    public static final int mkds_position_skip_cancel = 2131952772;
    public static final int mkds_position_skip_tip = 2131952773;
    public static final int mkds_position_tips = 2131952774;
    public static final int mkds_question_submit = 2131952779;
    public static final int mkds_report_auto_submit_tip = 2131952783;
    public static final int mkds_report_bar_title = 2131952784;
    public static final int mkds_report_empty_tip = 2131952786;
    public static final int mkds_report_exam_remain_15min_tip = 2131952787;
    public static final int mkds_report_time_label = 2131952788;
    public static final int mkds_report_title_label = 2131952789;
    public static final int mkds_report_trend_tip = 2131952790;
    public static final int mkds_skip = 2131952800;
    public static final int mkds_spinner_hint = 2131952801;
    public static final int mobile_verify_goon = 2131952821;
    public static final int mobile_verify_hint = 2131952822;
    public static final int mobile_verify_label = 2131952823;
    public static final int mobile_verify_sms_sent_tip = 2131952824;
    public static final int mobile_verify_title = 2131952825;
    public static final int modify_cancel_shut_up_all = 2131952826;
    public static final int modify_group_add_opt = 2131952827;
    public static final int modify_group_avatar = 2131952828;
    public static final int modify_group_name_is = 2131952829;
    public static final int modify_introduction = 2131952830;
    public static final int modify_notice = 2131952831;
    public static final int modify_shut_up_all = 2131952833;
    public static final int moment_has_no_more_data = 2131952847;
    public static final int moment_left_time = 2131952848;
    public static final int moment_play_all = 2131952856;
    /**
     * moment_play_count1 to count3 take 2131952857 to 2131952859 in digit order.
     */
    public static final int moment_play_count1 = 2131952857;
    public static final int moment_play_count2 = 2131952858;
    public static final int moment_play_count3 = 2131952859;
    /**
     * The minute15/30/60 suffixes compare as text. Here that matches numeric order because each
     * suffix has two digits, but "120" would sort before "15".
     */
    public static final int moment_play_minute15 = 2131952860;
    public static final int moment_play_minute30 = 2131952861;
    public static final int moment_play_minute60 = 2131952862;
    public static final int moment_play_repeat_all = 2131952863;
    public static final int moment_play_repeat_single = 2131952864;
    public static final int moment_timer_close = 2131952878;
    public static final int moment_timer_close_off = 2131952879;
    public static final int moment_total_count = 2131952882;
    public static final int mon = 2131952887;
    /**
     * "money_rmb" (2131952888) follows "mon" (2131952887) because a name sorts right after any
     * name that is its prefix.
     */
    public static final int money_rmb = 2131952888;
    public static final int move_owner = 2131952890;
    /**
     * The mtrl_ run starts at index 1276 (0x4FC) and continues through mtrl_timepicker_confirm at
     * 2131952953.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952892;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131952893;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131952894;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952895;
    public static final int mtrl_checkbox_button_icon_path_name = 2131952896;
    public static final int mtrl_checkbox_button_path_checked = 2131952897;
    public static final int mtrl_checkbox_button_path_group_name = 2131952898;
    public static final int mtrl_checkbox_button_path_name = 2131952899;
    public static final int mtrl_checkbox_button_path_unchecked = 2131952900;
    public static final int mtrl_checkbox_state_description_checked = 2131952901;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131952902;
    public static final int mtrl_checkbox_state_description_unchecked = 2131952903;
    public static final int mtrl_chip_close_icon_content_description = 2131952904;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952905;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952906;
    public static final int mtrl_picker_a11y_next_month = 2131952907;
    public static final int mtrl_picker_a11y_prev_month = 2131952908;
    public static final int mtrl_picker_announce_current_range_selection = 2131952909;
    public static final int mtrl_picker_announce_current_selection = 2131952910;
    public static final int mtrl_picker_announce_current_selection_none = 2131952911;
    public static final int mtrl_picker_cancel = 2131952912;
    public static final int mtrl_picker_confirm = 2131952913;
    public static final int mtrl_picker_date_header_selected = 2131952914;
    public static final int mtrl_picker_date_header_title = 2131952915;
    public static final int mtrl_picker_date_header_unselected = 2131952916;
    public static final int mtrl_picker_day_of_week_column_header = 2131952917;
    public static final int mtrl_picker_end_date_description = 2131952918;
    public static final int mtrl_picker_invalid_format = 2131952919;
    public static final int mtrl_picker_invalid_format_example = 2131952920;
    public static final int mtrl_picker_invalid_format_use = 2131952921;
    public static final int mtrl_picker_invalid_range = 2131952922;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131952923;
    public static final int mtrl_picker_navigate_to_year_description = 2131952924;
    public static final int mtrl_picker_out_of_range = 2131952925;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952926;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952927;
    public static final int mtrl_picker_range_header_selected = 2131952928;
    public static final int mtrl_picker_range_header_title = 2131952929;
    public static final int mtrl_picker_range_header_unselected = 2131952930;
    public static final int mtrl_picker_save = 2131952931;
    public static final int mtrl_picker_start_date_description = 2131952932;
    public static final int mtrl_picker_text_input_date_hint = 2131952933;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952934;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952935;
    public static final int mtrl_picker_text_input_day_abbr = 2131952936;
    public static final int mtrl_picker_text_input_month_abbr = 2131952937;
    public static final int mtrl_picker_text_input_year_abbr = 2131952938;
    public static final int mtrl_picker_today_description = 2131952939;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952940;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952941;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952942;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952943;
    public static final int mtrl_switch_thumb_group_name = 2131952944;
    public static final int mtrl_switch_thumb_path_checked = 2131952945;
    public static final int mtrl_switch_thumb_path_morphing = 2131952946;
    public static final int mtrl_switch_thumb_path_name = 2131952947;
    public static final int mtrl_switch_thumb_path_pressed = 2131952948;
    public static final int mtrl_switch_thumb_path_unchecked = 2131952949;
    public static final int mtrl_switch_track_decoration_path = 2131952950;
    public static final int mtrl_switch_track_path = 2131952951;
    public static final int mtrl_timepicker_cancel = 2131952952;
    public static final int mtrl_timepicker_confirm = 2131952953;
    public static final int network_error = 2131952957;
    /**
     * "network_error_with_status_code" (2131952958) sits right after "network_error" (2131952957)
     * under the same prefix rule.
     */
    public static final int network_error_with_status_code = 2131952958;
    public static final int network_not_available = 2131952959;
    public static final int next = 2131952963;
    public static final int no = 2131952965;
    public static final int no_available_software = 2131952967;
    public static final int no_available_software_for_pdf = 2131952968;
    public static final int no_content = 2131952969;
    public static final int no_more_content = 2131952970;
    public static final int no_response_call = 2131952971;
    public static final int no_sdcard = 2131952972;
    public static final int not_save = 2131952974;
    public static final int ocr_question_toast_error = 2131952977;
    public static final int ocr_question_toast_fail = 2131952978;
    public static final int ocr_search_ti_capture_tips = 2131952979;
    public static final int ocr_search_ti_crop_tips = 2131952980;
    public static final int ocr_shenlun_capture_tips = 2131952981;
    public static final int ocr_shenlun_crop_tips = 2131952982;
    public static final int ok = 2131952983;
    public static final int open_file_tips = 2131953002;
    public static final int optional = 2131953004;
    public static final int other_line_busy = 2131953005;
    public static final int paper_count = 2131953006;
    public static final int paper_pdf_download = 2131953008;
    public static final int paper_pdf_location = 2131953009;
    public static final int paper_pdf_tip = 2131953010;
    public static final int password_toggle_content_description = 2131953012;
    public static final int path_password_eye = 2131953013;
    public static final int path_password_eye_mask_strike_through = 2131953014;
    public static final int path_password_eye_mask_visible = 2131953015;
    public static final int path_password_strike_through = 2131953016;
    /**
     * The pay_ block is continuous from 2131953017 to 2131953034, with 18 values for 18 fields, at
     * indices 1401 to 1418.
     */
    public static final int pay_agreement_privacy_desc = 2131953017;
    public static final int pay_channel_alipay = 2131953018;
    public static final int pay_channel_select_tip = 2131953019;
    public static final int pay_channel_weixin = 2131953020;
    public static final int pay_coin_text = 2131953021;
    public static final int pay_coupon_item_coupon_instructions = 2131953022;
    public static final int pay_coupon_item_coupon_using = 2131953023;
    public static final int pay_failed = 2131953024;
    public static final int pay_gen_order = 2131953025;
    public static final int pay_goto_lecture = 2131953026;
    public static final int pay_member_title = 2131953027;
    public static final int pay_no_address_alert = 2131953028;
    public static final int pay_succ = 2131953029;
    public static final int pay_succ_to_fill_info = 2131953030;
    public static final int pay_succ_to_fill_info_tip = 2131953031;
    public static final int pay_succ_to_lecture_btn = 2131953032;
    public static final int pay_succ_to_logistics = 2131953033;
    public static final int pay_title = 2131953034;
    public static final int percentage = 2131953037;
    public static final int practice_again = 2131953042;
    public static final int prime_correct_card_status_to_select = 2131953043;
    public static final int prime_correct_home_title = 2131953044;
    public static final int prime_correct_search_bar_hint = 2131953045;
    public static final int prime_correct_search_key_point_title = 2131953046;
    public static final int prime_correct_select_question = 2131953047;
    public static final int progress_loading = 2131953059;
    /**
     * "progress_login" (2131953060) follows "progress_loading" (2131953059) because "loa" < "log".
     */
    public static final int progress_login = 2131953060;
    public static final int progress_verify = 2131953062;
    public static final int question_count = 2131953071;
    public static final int question_member_rights = 2131953075;
    public static final int question_member_video_rights = 2131953076;
    public static final int quick_login_failed_tip = 2131953077;
    public static final int quit_group = 2131953078;
    public static final int rank_sep = 2131953080;
    public static final int refresh = 2131953087;
    public static final int register = 2131953088;
    public static final int register_immediately = 2131953090;
    public static final int register_mobile_hint = 2131953097;
    public static final int register_mobile_title = 2131953098;
    public static final int reject_call = 2131953100;
    public static final int reject_calls = 2131953101;
    public static final int reject_group_calls = 2131953102;
    public static final int reload_data = 2131953103;
    public static final int retry = 2131953105;
    public static final int sale_status_end = 2131953106;
    public static final int sale_status_expired = 2131953107;
    public static final int sat = 2131953110;
    /**
     * Index 1495 (0x5D7) = 2131953111 - 2131951616.
     */
    public static final int save = 2131953111;
    public static final int save_fail = 2131953113;
    public static final int save_succ = 2131953114;
    public static final int saving = 2131953115;
    public static final int search = 2131953145;
    public static final int search_menu_title = 2131953149;
    public static final int searchbar_scrolling_view_behavior = 2131953151;
    public static final int searchview_clear_text_content_description = 2131953152;
    public static final int searchview_navigation_content_description = 2131953153;
    public static final int second = 2131953154;
    public static final int select_all = 2131953155;
    public static final int select_none = 2131953157;
    public static final int sending_answers = 2131953160;
    public static final int server_maintain = 2131953161;
    public static final int setting = 2131953164;
    public static final int setting_fail = 2131953172;
    public static final int setting_success = 2131953176;
    /**
     * "settings" (2131953178) follows "setting_success" (2131953176) because '_' (0x5F) sorts
     * below 's' (0x73).
     */
    public static final int settings = 2131953178;
    public static final int share = 2131953180;
    public static final int share_platform_use_specification_title = 2131953181;
    public static final int side_sheet_accessibility_pane_title = 2131953185;
    public static final int side_sheet_behavior = 2131953186;
    public static final int smartpen_default_name = 2131953187;
    public static final int solution_mnms_ration = 2131953188;
    public static final int start_call = 2131953191;
    public static final int start_group_call = 2131953192;
    public static final int status_bar_notification_info_overflow = 2131953193;
    public static final int stop_call_tip = 2131953196;
    public static final int stop_group_call = 2131953197;
    public static final int submit = 2131953198;
    public static final int submit_exercise_title = 2131953199;
    public static final int submit_failed = 2131953200;
    public static final int submit_success = 2131953201;
    public static final int submitting = 2131953202;
    public static final int sun = 2131953228;
    public static final int sure = 2131953230;
    public static final int thu = 2131953235;
    public static final int time_minutes_zero = 2131953276;
    /**
     * "times" (2131953281) follows "time_minutes_zero" (2131953276) for the same reason: '_' sorts
     * ahead of 's'.
     */
    public static final int times = 2131953281;
    /**
     * The tip_ entries start here at index 1666 (0x682) and run in ASCII order through
     * tip_veri_code_outdate.
     */
    public static final int tip_account_empty = 2131953282;
    public static final int tip_account_invalid = 2131953283;
    public static final int tip_account_password_wrong = 2131953284;
    public static final int tip_email_empty = 2131953286;
    public static final int tip_email_invalid = 2131953287;
    public static final int tip_empty_collect_question = 2131953288;
    public static final int tip_empty_wrong_question = 2131953290;
    public static final int tip_feedback_empty = 2131953292;
    public static final int tip_feedback_submit_done = 2131953294;
    public static final int tip_load_failed_network_error = 2131953297;
    public static final int tip_load_failed_server_error = 2131953298;
    public static final int tip_login_failed = 2131953299;
    public static final int tip_mobile_conflict = 2131953300;
    public static final int tip_mobile_empty = 2131953301;
    public static final int tip_mobile_invalid = 2131953302;
    public static final int tip_mobile_verify_code_sent = 2131953303;
    public static final int tip_mobile_verify_code_too_frequently = 2131953304;
    public static final int tip_nick_empty = 2131953305;
    public static final int tip_nick_format_invalid = 2131953306;
    public static final int tip_nick_length_invalid = 2131953307;
    public static final int tip_no_browser = 2131953308;
    public static final int tip_password_confirm_empty = 2131953309;
    public static final int tip_password_different = 2131953310;
    public static final int tip_password_empty = 2131953311;
    public static final int tip_password_too_long = 2131953312;
    public static final int tip_password_too_short = 2131953313;
    /**
     * "tip_psssword_not_set" keeps its spelling, and "ps" > "pa" places it at 2131953314, after
     * the tip_password_ names.
     */
    public static final int tip_psssword_not_set = 2131953314;
    public static final int tip_scan_answer_exit_warning = 2131953317;
    public static final int tip_user_info_save_success = 2131953320;
    public static final int tip_user_info_saving = 2131953321;
    public static final int tip_veri_code_empty = 2131953323;
    public static final int tip_veri_code_error = 2131953324;
    public static final int tip_veri_code_outdate = 2131953325;
    public static final int tue = 2131953332;
    public static final int unsupport_route_url = 2131953335;
    public static final int user_center_logistics = 2131953359;
    public static final int user_report = 2131953373;
    /**
     * The vip_ run begins at index 1769 (0x6E9) and continues to vip_view_report at 2131953464.
     */
    public static final int vip_article_list_close_push_dialog_function_cancel_button = 2131953385;
    public static final int vip_article_list_close_push_dialog_function_close_button = 2131953386;
    public static final int vip_article_list_close_push_dialog_message = 2131953387;
    public static final int vip_article_list_close_push_dialog_title = 2131953388;
    public static final int vip_article_list_item_head_know_member_button = 2131953389;
    public static final int vip_article_list_menu_popup_all_read = 2131953390;
    public static final int vip_article_list_menu_popup_close_push = 2131953391;
    public static final int vip_article_list_menu_popup_learning_method = 2131953392;
    public static final int vip_article_list_menu_popup_open_push = 2131953393;
    public static final int vip_article_play_all = 2131953394;
    public static final int vip_article_play_resume = 2131953395;
    public static final int vip_buy_member_punch = 2131953396;
    public static final int vip_cancel = 2131953397;
    public static final int vip_collapse = 2131953398;
    public static final int vip_comment = 2131953399;
    public static final int vip_comment_exit_tip = 2131953400;
    public static final int vip_comment_max_input_count = 2131953401;
    public static final int vip_continue_edit = 2131953402;
    public static final int vip_continue_punch = 2131953403;
    public static final int vip_cram_cancel = 2131953404;
    public static final int vip_cram_confirm = 2131953405;
    public static final int vip_cram_empty_desc = 2131953406;
    public static final int vip_cram_item_head_know_member = 2131953407;
    public static final int vip_cram_item_head_know_member_btn = 2131953408;
    public static final int vip_cram_know_member_dialog_understanding_membership_rights = 2131953409;
    public static final int vip_cram_model_selector_dialog_title = 2131953410;
    public static final int vip_cram_obtain_empty = 2131953411;
    public static final int vip_cram_obtain_fail = 2131953412;
    public static final int vip_cram_quiz_popup_close_btn = 2131953413;
    public static final int vip_cram_start_challenge = 2131953414;
    public static final int vip_day_unit = 2131953415;
    public static final int vip_delete = 2131953416;
    public static final int vip_download_pdf = 2131953417;
    public static final int vip_ebook_card_member_expires = 2131953418;
    public static final int vip_ebook_card_purchased = 2131953419;
    public static final int vip_ebook_obtain_fail = 2131953420;
    public static final int vip_ebook_read_ebook_apply_member = 2131953421;
    public static final int vip_ebook_read_ebook_buy_now = 2131953422;
    public static final int vip_ebook_read_ebook_content_introduction = 2131953423;
    public static final int vip_ebook_read_ebook_file_size = 2131953424;
    public static final int vip_edit = 2131953425;
    public static final int vip_episode_free = 2131953426;
    public static final int vip_episode_num = 2131953427;
    public static final int vip_exit = 2131953428;
    public static final int vip_get_vip_fail = 2131953429;
    public static final int vip_go_punch = 2131953430;
    public static final int vip_go_punch_clock = 2131953431;
    public static final int vip_has_comment = 2131953432;
    public static final int vip_has_listen = 2131953433;
    public static final int vip_has_no_comment_right = 2131953434;
    public static final int vip_has_no_more_data = 2131953435;
    public static final int vip_is_download = 2131953436;
    public static final int vip_join = 2131953437;
    public static final int vip_lecture_learn_about_vip = 2131953438;
    public static final int vip_lecture_title = 2131953439;
    public static final int vip_more = 2131953440;
    public static final int vip_more_rights = 2131953441;
    public static final int vip_morning_reading_free = 2131953442;
    public static final int vip_no_available_pdf = 2131953443;
    public static final int vip_no_score = 2131953444;
    public static final int vip_no_task_today = 2131953445;
    public static final int vip_pay_faq_url = 2131953446;
    public static final int vip_please_score_for_book = 2131953447;
    public static final int vip_press_star_to_score = 2131953448;
    public static final int vip_press_to_score = 2131953449;
    public static final int vip_punch_clock = 2131953450;
    public static final int vip_radio_free = 2131953451;
    public static final int vip_radio_right_desc = 2131953452;
    public static final int vip_right_desc = 2131953453;
    public static final int vip_right_header_member_right_fold = 2131953454;
    public static final int vip_right_header_member_right_unfold = 2131953455;
    public static final int vip_rights_header_member_count_desc = 2131953456;
    public static final int vip_rights_item_coupon_instructions = 2131953457;
    public static final int vip_rights_item_coupon_using = 2131953458;
    public static final int vip_rights_item_lecture_audition = 2131953459;
    public static final int vip_select_filter = 2131953460;
    public static final int vip_today_has_punch = 2131953461;
    public static final int vip_today_not_punch = 2131953462;
    public static final int vip_view_pdf = 2131953463;
    public static final int vip_view_report = 2131953464;
    public static final int wed = 2131953483;
    /**
     * Index 1868. It sorts after the vip_ names and before the single ytk_ name.
     */
    public static final int yes = 2131953484;
    /**
     * Holds the highest value, 2131953526 = 0x7F130776, index 1910, well under the 16-bit entry
     * limit of 65535. The top byte 0x7F keeps every value positive as a signed int, since
     * 2131953526 < 2147483647.
     */
    public static final int ytk_register_forgot_password = 2131953526;
}
