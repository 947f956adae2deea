/*
 * Declares named int constants for this module's string resources, one per field, each set from an
 * int literal with no methods, state or initialization order to respect. Callers pass a field to a
 * resource lookup such as Resources.getString or Context.getString and get back the matching text.
 * Each field is a constant variable, so javac copies its literal into every caller. Reading one
 * does not initialize this class, and a changed value reaches only callers that are recompiled.
 * All values are distinct, and from the second field on each is larger than the one above it.
 */
package com.vallenix.android.module.im.common;

/**
 * Being final, the class cannot be subclassed. Since it declares no constructor, Java supplies a
 * public no-argument one, but an instance would hold nothing, because every field is static.
 */
public final class R$string {
  /**
   * Listed first, but its value 2131951947 lies in the gap after the abc run. It is 19 above
   * abc_toolbar_collapse_description (2131951928) and 165 below alert_submit_exercise_message
   * (2131952112). It is the one field whose value is out of step with its place in the list, so
   * list order is not value order when this field is counted.
   */
  public static final int accept_call = 2131951947;

  /**
   * Opens a contiguous run that goes on through abc_toolbar_collapse_description: 313 fields whose
   * values rise by exactly one, from 2131951616 to 2131951928. 2131951616 is the smallest value in
   * the class. Although this name resembles TUIKitErrorSVRFriendshipAccountNotFound (2131951763),
   * the two are separate IDs 147 apart, so picking one for the other shows a different string.
   */
  public static final int TUIKirErrorSVRFriendAccountNotFoundEx = 2131951616;

  /**
   * Values here follow case-sensitive character order of the names. 'R' (code 82) sorts before 'r'
   * (code 114), so this field gets 2131951617, one below TUIKitErrorAutoLoginNeedUserSig at
   * 2131951618, even though the two names differ only in letter case near the front.
   */
  public static final int TUIKitERRORSDKNetResetByPeer = 2131951617;

  public static final int TUIKitErrorAutoLoginNeedUserSig = 2131951618;

  public static final int TUIKitErrorBindFaildIsBinding = 2131951619;

  public static final int TUIKitErrorBindFaildRegTimeout = 2131951620;

  public static final int TUIKitErrorCrossThread = 2131951621;

  public static final int TUIKitErrorDatabaseOperateFailed = 2131951622;

  public static final int TUIKitErrorEmptyFile = 2131951623;

  /**
   * 2131951624 is eight above the run start (2131951616). With values rising by one per field, a
   * field's offset inside the run equals its position among the TUIKit fields, counted from zero.
   */
  public static final int TUIKitErrorEnableUserStatusOnConsole = 2131951624;

  public static final int TUIKitErrorExpiredSessionNode = 2131951625;

  public static final int TUIKitErrorFileNotFound = 2131951626;

  public static final int TUIKitErrorFileOpenFailed = 2131951627;

  public static final int TUIKitErrorFileTooLarge = 2131951628;

  public static final int TUIKitErrorFileTransAuthFailed = 2131951629;

  public static final int TUIKitErrorFileTransDownloadFailed = 2131951630;

  public static final int TUIKitErrorFileTransNoServer = 2131951631;

  public static final int TUIKitErrorFileTransUploadFailed = 2131951632;

  public static final int TUIKitErrorFileTransUploadFailedNotImage = 2131951633;

  public static final int TUIKitErrorFriendshipProxyLocalCheckErr = 2131951634;

  public static final int TUIKitErrorFriendshipProxySyncedFail = 2131951635;

  public static final int TUIKitErrorFriendshipProxySyncing = 2131951636;

  public static final int TUIKitErrorGroupInvalidField = 2131951637;

  public static final int TUIKitErrorGroupStoreageDisabled = 2131951638;

  public static final int TUIKitErrorHTTPRequestFailed = 2131951639;

  public static final int TUIKitErrorIOOperateFaild = 2131951640;

  /**
   * In-progress and cancel cases are separate entries. This one is 2131951641, while
   * TUIKitErrorUserCanceled is 2131951892, 251 higher. A mapping from outcome to text must name
   * each field directly.
   */
  public static final int TUIKitErrorInProcess = 2131951641;

  public static final int TUIKitErrorInvalidConveration = 2131951642;

  public static final int TUIKitErrorInvalidIdentifier = 2131951643;

  public static final int TUIKitErrorInvalidJson = 2131951644;

  public static final int TUIKitErrorInvalidMsgElem = 2131951645;

  public static final int TUIKitErrorInvalidParameters = 2131951646;

  public static final int TUIKitErrorInvalidSDKObject = 2131951647;

  public static final int TUIKitErrorLackUGExt = 2131951648;

  public static final int TUIKitErrorLoadGrpInfoFailed = 2131951649;

  public static final int TUIKitErrorLoadMsgFailed = 2131951650;

  /**
   * Login failures are spread over several IDs: this one (2131951651), TUIKitErrorLoginAuthFailed
   * (2131951652), TUIKitErrorLoginKickedOffByOther (2131951653) and TUIKitErrorNotLogin
   * (2131951661). Each resolves to its own string, so merging cases means choosing one field, not
   * adding offsets.
   */
  public static final int TUIKitErrorLoggedOutBeforeLoginFinished = 2131951651;

  public static final int TUIKitErrorLoginAuthFailed = 2131951652;

  public static final int TUIKitErrorLoginKickedOffByOther = 2131951653;

  public static final int TUIKitErrorLoginOpenMsgRspParseFailed = 2131951654;

  public static final int TUIKitErrorLoginOpenMsgTimeout = 2131951655;

  /**
   * Kept separate from TUIKitErrorUserSigExpired (2131951893) and
   * TUIKitErrorSVRAccountUserSigExpired (2131951738). The three similar names are three distinct
   * IDs spread over 237 values, so a caller must reference the exact field it wants.
   */
  public static final int TUIKitErrorLoginSigExpire = 2131951656;

  public static final int TUIKitErrorLoginTlsRspParseFailed = 2131951657;

  public static final int TUIKitErrorLoginTslDecryptFailed = 2131951658;

  public static final int TUIKitErrorNeverConnectAfterLaunch = 2131951659;

  public static final int TUIKitErrorNoPreviousLogin = 2131951660;

  public static final int TUIKitErrorNotLogin = 2131951661;

  public static final int TUIKitErrorOpenBDHBase = 2131951662;

  /**
   * 2131951663, offset 47 in the run. Like every field here it is an int constant, so code that
   * switches on these values can use them as case labels. Two labels with the same value would not
   * compile, and no two fields share a value.
   */
  public static final int TUIKitErrorOutOfMemory = 2131951663;

  public static final int TUIKitErrorPacketFailReqNoAuth = 2131951664;

  public static final int TUIKitErrorPacketFailReqNoNet = 2131951665;

  public static final int TUIKitErrorPacketFailRespNoNet = 2131951666;

  public static final int TUIKitErrorPacketFailRespTimeout = 2131951667;

  public static final int TUIKitErrorPacketFailSSOErr = 2131951668;

  public static final int TUIKitErrorPacketFailUnknown = 2131951669;

  public static final int TUIKitErrorParseResponseFaild = 2131951670;

  public static final int TUIKitErrorQALNoShortConneAvailable = 2131951671;

  public static final int TUIKitErrorReqContentAttach = 2131951672;

  public static final int TUIKitErrorReqFailed = 2131951673;

  public static final int TUIKitErrorReqInvaidReq = 2131951674;

  public static final int TUIKitErrorReqInvalidCookie = 2131951675;

  public static final int TUIKitErrorReqInvalidSign = 2131951676;

  public static final int TUIKitErrorReqKickOff = 2131951677;

  /**
   * Close to TUIKitErrorRequestNoNetOnReq (2131951682), but 2131951678 is four lower. The pairs
   * ReqNoNetOnResp/RequestNoNetOnRsp (2131951679 and 2131951683) and
   * ReqOnverLoaded/RequestOnverLoaded (2131951680 and 2131951684) repeat the same four-apart
   * pattern.
   */
  public static final int TUIKitErrorReqNoNetOnReq = 2131951678;

  public static final int TUIKitErrorReqNoNetOnResp = 2131951679;

  public static final int TUIKitErrorReqOnverLoaded = 2131951680;

  public static final int TUIKitErrorReqServiceSuspend = 2131951681;

  public static final int TUIKitErrorRequestNoNetOnReq = 2131951682;

  public static final int TUIKitErrorRequestNoNetOnRsp = 2131951683;

  public static final int TUIKitErrorRequestOnverLoaded = 2131951684;

  /**
   * Within the SDK group of names, "FriendShip" with a capital S sorts before "Friendship" ('S' is
   * 83, 's' is 115). So this field, at 2131951685, comes one below
   * TUIKitErrorSDKFriendshipFriendGroupEmpty at 2131951686.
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

  /**
   * Separate from TUIKitErrorSVRGroupMemberCountLimit at 2131951795, 96 higher. The SDK and SVR
   * variants of a similar name never share a value in this class.
   */
  public static final int TUIKitErrorSDKGroupMemberCountLimit = 2131951699;

  /**
   * TUIKitErrorSDKNotInit is 2131951720, 20 above this field's 2131951700. The two states are
   * distinct IDs rather than one ID with a flag.
   */
  public static final int TUIKitErrorSDKHadInit = 2131951700;

  public static final int TUIKitErrorSDKMsgKeyReqDifferRsp = 2131951701;

  public static final int TUIKitErrorSDKNetAllreadyConn = 2131951702;

  public static final int TUIKitErrorSDKNetAuthInvalid = 2131951703;

  public static final int TUIKitErrorSDKNetCompressFailed = 2131951704;

  public static final int TUIKitErrorSDKNetConnRefuse = 2131951705;

  /**
   * 2131951706 is one of several timeout entries. TUIKitErrorSDKNetWaitAckTimeut (2131951717),
   * TUIKitErrorSDKNetWaitInQueueTimeout (2131951718) and TUIKitErrorSDKNetWaitSendTimeout
   * (2131951719) follow in name order, not grouped by meaning.
   */
  public static final int TUIKitErrorSDKNetConnTimeout = 2131951706;

  public static final int TUIKitErrorSDKNetConnectReset = 2131951707;

  public static final int TUIKitErrorSDKNetDecodeFailed = 2131951708;

  public static final int TUIKitErrorSDKNetDisconnect = 2131951709;

  public static final int TUIKitErrorSDKNetEncodeFailed = 2131951710;

  public static final int TUIKitErrorSDKNetFreqLimit = 2131951711;

  public static final int TUIKitErrorSDKNetHostGetAddressFailed = 2131951712;

  public static final int TUIKitErrorSDKNetNetUnreach = 2131951713;

  public static final int TUIKitErrorSDKNetSOcketInvalid = 2131951714;

  public static final int TUIKitErrorSDKNetSocketNoBuff = 2131951715;

  public static final int TUIKitErrorSDKNetUncompressFaile = 2131951716;

  public static final int TUIKitErrorSDKNetWaitAckTimeut = 2131951717;

  public static final int TUIKitErrorSDKNetWaitInQueueTimeout = 2131951718;

  public static final int TUIKitErrorSDKNetWaitSendTimeout = 2131951719;

  public static final int TUIKitErrorSDKNotInit = 2131951720;

  public static final int TUIKitErrorSDKSVRSSOConnectLimit = 2131951721;

  public static final int TUIKitErrorSDKSVRSSOVCode = 2131951722;

  /**
   * The lowercase "net" places this field after every "SDKNet..." and "SDKSVR..." name. Its value,
   * 2131951723, is the highest among the SDK-prefixed TUIKitError fields, even though it reads as
   * part of the "SDKNet" family.
   */
  public static final int TUIKitErrorSDKnetReqCountLimit = 2131951723;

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
   * "Commom" sorts before "Common" because 'm' (109) is below 'n' (110). So this field takes
   * 2131951744, one below TUIKitErrorSVRCommonBodySizeLimit (2131951745), ahead of every other
   * SVRCommon entry.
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

  public static final int TUIKitErrorSVRCommonSDkappidForbidden = 2131951759;

  public static final int TUIKitErrorSVRCommonSdkappidFreqLimit = 2131951760;

  public static final int TUIKitErrorSVRCommonSdkappidMiss = 2131951761;

  public static final int TUIKitErrorSVRCommonSensitiveText = 2131951762;

  /**
   * Account-not-found has several forms: TUIKitErrorSVRAccountNotFound 2131951734, this one
   * 2131951763, TUIKitErrorSVRGroupAccountNotFound 2131951783 and
   * TUIKitErrorSVRProfileAccountNotFound 2131951837. Each maps to its own string.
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

  /**
   * The revoke-related entries are spread out: TUIKitErrorSVRGroupNotAllowRevokeMsg 2131951797,
   * TUIKitErrorSVRGroupRevokeMsgDeny 2131951803, this one 2131951805,
   * TUIKitErrorSVRMsgRevokeTimeLimit 2131951830 and TUIkitErrorRevokeTimeLimitExceed 2131951896.
   * That is a span of 99 values.
   */
  public static final int TUIKitErrorSVRGroupRevokeMsgTimeLimit = 2131951805;

  public static final int TUIKitErrorSVRGroupRspSizeLimit = 2131951806;

  public static final int TUIKitErrorSVRGroupSDkAppidDeny = 2131951807;

  public static final int TUIKitErrorSVRGroupSendMsgFreqLimit = 2131951808;

  public static final int TUIKitErrorSVRGroupShutDeny = 2131951809;

  public static final int TUIKitErrorSVRGroupSuperNotAllowQuit = 2131951810;

  public static final int TUIKitErrorSVRInitCoreFail = 2131951811;

  public static final int TUIKitErrorSVRMsgBodyNotArray = 2131951812;

  /**
   * Body-size limits come as three IDs: TUIKitErrorSVRCommonBodySizeLimit 2131951745, this one
   * 2131951813 and TUIKitSDKMsgBodySizeLimit 2131951895. A lookup keyed on one will not find the
   * text of another.
   */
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

  /**
   * Not the same ID as TUIKitErrorSVRCommonRequestTimeout (2131951756) or
   * TUIKitErrorTLSSDKRequestTimeout (2131951885). This one is 2131951847, 91 above the first and
   * 38 below the second.
   */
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
   * The lowercase "msg" sorts after every uppercase letter, so this field (2131951878) follows
   * TUIKitErrorSVRToUserInvalid (2131951877). It is not among the SVRMsg entries, which end at
   * 2131951834.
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

  /**
   * 2131951889. The TLS entries above it span 2131951881 to 2131951888, eight values in name
   * order.
   */
  public static final int TUIKitErrorTinyIdEmpty = 2131951889;

  public static final int TUIKitErrorUnsupporInterface = 2131951890;

  public static final int TUIKitErrorUnsupporInterfaceSuffix = 2131951891;

  public static final int TUIKitErrorUserCanceled = 2131951892;

  public static final int TUIKitErrorUserSigExpired = 2131951893;

  public static final int TUIKitErrorWifiNeedAuth = 2131951894;

  /**
   * "SDK" after "TUIKit" sorts above "Error" ('S' is 83, 'E' is 69). So this field, at 2131951895,
   * follows every TUIKitError name and precedes the six TUIkit names.
   */
  public static final int TUIKitSDKMsgBodySizeLimit = 2131951895;

  /**
   * A lowercase 'k' in "TUIkit" sorts after uppercase 'K'. The last six TUI fields therefore take
   * the top of the block, 2131951896 to 2131951901.
   */
  public static final int TUIkitErrorRevokeTimeLimitExceed = 2131951896;

  public static final int TUIkitErrorSVRAccountINvalidParameters = 2131951897;

  public static final int TUIkitErrorSVRFriendshipCountLimit = 2131951898;

  public static final int TUIkitErrorSVRGroupFreqLimit = 2131951899;

  public static final int TUIkitErrorSVRMsgInvalidMsgLifeTime = 2131951900;

  /**
   * The last TUI field, 2131951901. The next field continues at 2131951902 with no gap, so a
   * prefix change between names does not show up as a break in the values.
   */
  public static final int TUIkitErrorSVRMsgNotSelfFriend = 2131951901;

  /**
   * The abc run holds 27 fields, 2131951902 to 2131951928, rising by one and closing the 313-value
   * contiguous stretch that began at 2131951616.
   */
  public static final int abc_action_bar_home_description = 2131951902;

  public static final int abc_action_bar_up_description = 2131951903;

  public static final int abc_action_menu_overflow_description = 2131951904;

  public static final int abc_action_mode_done = 2131951905;

  public static final int abc_activity_chooser_view_see_all = 2131951906;

  public static final int abc_activitychooserview_choose_application = 2131951907;

  public static final int abc_capital_off = 2131951908;

  public static final int abc_capital_on = 2131951909;

  /**
   * The shortcut-label entries run from 2131951910 to 2131951918, nine values, and
   * abc_prepend_shortcut_label follows at 2131951919. Each label is a separate ID.
   */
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

  /**
   * Ends the contiguous stretch at 2131951928. From the next field on, values skip, so no field's
   * ID can be reached by adding a fixed offset to another's.
   */
  public static final int abc_toolbar_collapse_description = 2131951928;

  /**
   * Jumps 184 from 2131951928 to 2131952112, with accept_call (2131951947) the only value in
   * between. This is the first point where adjacent fields are not one apart.
   */
  public static final int alert_submit_exercise_message = 2131952112;

  public static final int alert_submit_exercise_message_answercard = 2131952113;

  public static final int answer_card = 2131952115;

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

  /**
   * Call-related entries are spread over more than a thousand values: this one 2131952143,
   * cancle_call 2131952147, reject_call 2131953100, start_call 2131953191 and stop_call_tip
   * 2131953196. Code that handles call states must reference each field.
   */
  public static final int call = 2131952143;

  public static final int cancel = 2131952145;

  public static final int cancle_banned = 2131952146;

  public static final int cancle_call = 2131952147;

  public static final int cancle_group_call = 2131952148;

  public static final int cancle_group_manager = 2131952149;

  /**
   * 2131952171, 22 above cancle_group_manager (2131952149). The three character_counter fields
   * fill 2131952171 to 2131952173.
   */
  public static final int character_counter_content_description = 2131952171;

  public static final int character_counter_overflowed_content_description = 2131952172;

  public static final int character_counter_pattern = 2131952173;

  public static final int chat_calling_switch_to_audio = 2131952176;

  public static final int chat_calling_switch_to_audio_accept = 2131952177;

  public static final int chat_calling_unknown_invitation = 2131952178;

  /**
   * Jumps 65 from chat_calling_unknown_invitation (2131952178) to 2131952243.
   */
  public static final int clear_text_end_icon_content_description = 2131952243;

  public static final int click_retry_network_request = 2131952244;

  public static final int close = 2131952245;

  public static final int collect = 2131952246;

  public static final int colon_zh = 2131952247;

  public static final int commit_answers = 2131952260;

  public static final int company_name = 2131952261;

  /**
   * Confirmation-like entries are distinct IDs: btn_ok 2131952140, this one 2131952263, ok
   * 2131952983, sure 2131953230 and yes 2131953484. Swapping one for another changes the text
   * shown.
   */
  public static final int confirm = 2131952263;

  public static final int core_next_step = 2131952272;

  public static final int core_permission_dialog_positive_setting_text = 2131952273;

  public static final int core_permission_dialog_title = 2131952274;

  public static final int count_down_exam = 2131952275;

  public static final int create_group = 2131952281;

  /**
   * The cube_ptr fields start a run of 18 contiguous values, 2131952286 to 2131952303, that goes
   * on through dao, the date fields and day.
   */
  public static final int cube_ptr_hours_ago = 2131952286;

  public static final int cube_ptr_last_update = 2131952287;

  public static final int cube_ptr_minutes_ago = 2131952288;

  public static final int cube_ptr_pull_down = 2131952289;

  public static final int cube_ptr_pull_down_to_refresh = 2131952290;

  public static final int cube_ptr_refresh_complete = 2131952291;

  public static final int cube_ptr_refreshing = 2131952292;

  public static final int cube_ptr_release_to_refresh = 2131952293;

  public static final int cube_ptr_seconds_ago = 2131952294;

  public static final int dao = 2131952295;

  /**
   * The date_*_short fields are ordered by name: day, hour, minute, month, second, year, then
   * date_yesterday, at 2131952296 through 2131952302. Value order is therefore not unit-size
   * order; month (2131952299) is above minute (2131952298).
   */
  public static final int date_day_short = 2131952296;

  public static final int date_hour_short = 2131952297;

  public static final int date_minute_short = 2131952298;

  public static final int date_month_short = 2131952299;

  public static final int date_second_short = 2131952300;

  public static final int date_year_short = 2131952301;

  public static final int date_yesterday = 2131952302;

  /**
   * Separate from date_day_short (2131952296), seven below. The other standalone units are spread
   * out: hour 2131952523, minute 2131952706, second 2131953154.
   */
  public static final int day = 2131952303;

  public static final int default_text = 2131952305;

  /**
   * The delete family is not contiguous: delete 2131952307, delete_fail 2131952310, delete_num
   * 2131952312 and deleting 2131952313, with steps of 3, 2 and 1.
   */
  public static final int delete = 2131952307;

  public static final int delete_fail = 2131952310;

  public static final int delete_num = 2131952312;

  public static final int deleting = 2131952313;

  /**
   * Distinct from not_save (2131952974), 657 higher. Both names lead to separate strings.
   */
  public static final int do_not_save = 2131952317;

  public static final int do_submit_exercise = 2131952318;

  public static final int edit = 2131952338;

  public static final int email = 2131952341;

  public static final int email_phone_hint = 2131952342;

  public static final int empty_tip_failed = 2131952343;

  public static final int error_a11y_label = 2131952372;

  public static final int error_icon_content_description = 2131952373;

  public static final int error_image_not_exists = 2131952374;

  public static final int error_questions = 2131952375;

  public static final int etc = 2131952376;

  public static final int exercise_already_submited_somewhere = 2131952377;

  public static final int exit = 2131952386;

  /**
   * Jumps 55 from exit (2131952386) to 2131952441. The three fields from here to
   * fab_transformation_sheet_behavior fill 2131952441 to 2131952443.
   */
  public static final int exposed_dropdown_menu_content_description = 2131952441;

  public static final int fab_transformation_scrim_behavior = 2131952442;

  public static final int fab_transformation_sheet_behavior = 2131952443;

  public static final int feedback_advice = 2131952446;

  public static final int feedback_contact = 2131952447;

  public static final int fen = 2131952449;

  public static final int finish = 2131952453;

  /**
   * Name order puts large (2131952454) below medium (2131952455) below small (2131952456). Sorting
   * these IDs gives the reverse of size order, so any size ranking needs its own mapping.
   */
  public static final int font_size_large = 2131952454;

  public static final int font_size_medium = 2131952455;

  public static final int font_size_small = 2131952456;

  public static final int forecast_score = 2131952458;

  /**
   * The weekday fields are scattered by name order: fri 2131952460, mon 2131952887, sat
   * 2131953110, sun 2131953228, thu 2131953235, tue 2131953332, wed 2131953483. A day index cannot
   * be turned into an ID by arithmetic; it needs an explicit table.
   */
  public static final int fri = 2131952460;

  /**
   * The three group_add_opt fields are contiguous, 2131952468 to 2131952470. modify_group_add_opt,
   * at 2131952827, is a separate entry 357 above.
   */
  public static final int group_add_opt_admin_approve = 2131952468;

  public static final int group_add_opt_auto_approval = 2131952469;

  public static final int group_add_opt_join_disable = 2131952470;

  public static final int hide_bottom_view_on_scroll_behavior = 2131952501;

  public static final int hour = 2131952523;

  public static final int icon_content_description = 2131952524;

  public static final int illegal_call = 2131952527;

  public static final int invalid_command = 2131952536;

  public static final int invite_joined_group = 2131952537;

  public static final int item_view_role_description = 2131952538;

  public static final int join_group = 2131952540;

  /**
   * Jumps 49 from join_group (2131952540) to 2131952589.
   */
  public static final int keypoint = 2131952589;

  public static final int kick_group_tip = 2131952590;

  /**
   * Distinct from other_line_busy (2131953005), 378 above. This field opens a contiguous run of
   * six that ends with login at 2131952632.
   */
  public static final int line_busy = 2131952627;

  public static final int load_data_fail = 2131952628;

  public static final int load_more = 2131952629;

  public static final int loading = 2131952630;

  public static final int loading_image = 2131952631;

  /**
   * login is 2131952632, logout 2131952645 (13 above) and progress_login 2131953060. These are
   * three separate strings.
   */
  public static final int login = 2131952632;

  public static final int logout = 2131952645;

  /**
   * The m3 fields run contiguously from 2131952647 to 2131952661, 15 values, and the next two
   * material fields carry on to 2131952663.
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
   * Skips one value: 2131952665 follows material_clock_toggle_content_description at 2131952663.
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

  /**
   * Skips one value again: 2131952676 follows material_motion_easing_standard at 2131952674. The
   * material_slider and material_timepicker fields then fill 2131952676 to 2131952685.
   */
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

  public static final int minute = 2131952706;

  /**
   * Jumps 115 from minute (2131952706) to 2131952821. The mobile_verify and modify fields then run
   * contiguously to 2131952831, eleven values.
   */
  public static final int mobile_verify_goon = 2131952821;

  public static final int mobile_verify_hint = 2131952822;

  public static final int mobile_verify_label = 2131952823;

  public static final int mobile_verify_sms_sent_tip = 2131952824;

  public static final int mobile_verify_title = 2131952825;

  /**
   * Distinct from modify_shut_up_all (2131952833), seven above. Between them, 2131952832 is
   * skipped after modify_notice.
   */
  public static final int modify_cancel_shut_up_all = 2131952826;

  public static final int modify_group_add_opt = 2131952827;

  public static final int modify_group_avatar = 2131952828;

  public static final int modify_group_name_is = 2131952829;

  public static final int modify_introduction = 2131952830;

  public static final int modify_notice = 2131952831;

  public static final int modify_shut_up_all = 2131952833;

  public static final int mon = 2131952887;

  public static final int money_rmb = 2131952888;

  public static final int move_owner = 2131952890;

  /**
   * The mtrl fields form the longest run after the first block: 62 contiguous values, 2131952892
   * to 2131952953.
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

  /**
   * Four above the last mtrl value (2131952953). network_error_with_status_code (2131952958) is a
   * separate entry from this one (2131952957).
   */
  public static final int network_error = 2131952957;

  public static final int network_error_with_status_code = 2131952958;

  public static final int network_not_available = 2131952959;

  public static final int next = 2131952963;

  /**
   * 2131952965. yes is 2131953484, 519 higher, so the two answers are not adjacent IDs.
   */
  public static final int no = 2131952965;

  public static final int no_available_software = 2131952967;

  public static final int no_content = 2131952969;

  public static final int no_more_content = 2131952970;

  public static final int no_response_call = 2131952971;

  public static final int no_sdcard = 2131952972;

  public static final int not_save = 2131952974;

  public static final int ok = 2131952983;

  public static final int open_file_tips = 2131953002;

  public static final int optional = 2131953004;

  public static final int other_line_busy = 2131953005;

  public static final int paper_count = 2131953006;

  public static final int password_toggle_content_description = 2131953012;

  public static final int path_password_eye = 2131953013;

  public static final int path_password_eye_mask_strike_through = 2131953014;

  public static final int path_password_eye_mask_visible = 2131953015;

  public static final int path_password_strike_through = 2131953016;

  public static final int percentage = 2131953037;

  public static final int practice_again = 2131953042;

  public static final int progress_loading = 2131953059;

  public static final int progress_login = 2131953060;

  public static final int progress_verify = 2131953062;

  public static final int question_count = 2131953071;

  public static final int quick_login_failed_tip = 2131953077;

  public static final int quit_group = 2131953078;

  public static final int rank_sep = 2131953080;

  public static final int refresh = 2131953087;

  /**
   * The register family is not contiguous: this one 2131953088, register_immediately 2131953090,
   * register_mobile_hint 2131953097, register_mobile_title 2131953098, and
   * ytk_register_forgot_password at the very end, 2131953526.
   */
  public static final int register = 2131953088;

  public static final int register_immediately = 2131953090;

  public static final int register_mobile_hint = 2131953097;

  public static final int register_mobile_title = 2131953098;

  /**
   * The singular and plural forms are adjacent but distinct: reject_call 2131953100, reject_calls
   * 2131953101 and reject_group_calls 2131953102.
   */
  public static final int reject_call = 2131953100;

  public static final int reject_calls = 2131953101;

  public static final int reject_group_calls = 2131953102;

  public static final int reload_data = 2131953103;

  public static final int retry = 2131953105;

  public static final int sat = 2131953110;

  /**
   * save is 2131953111, save_fail 2131953113, save_succ 2131953114 and saving 2131953115. Nothing
   * is shared with not_save or do_not_save.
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

  /**
   * setting (2131953164) and settings (2131953178) are 14 apart. setting_fail and setting_success,
   * at 2131953172 and 2131953176, lie between them.
   */
  public static final int setting = 2131953164;

  public static final int setting_fail = 2131953172;

  public static final int setting_success = 2131953176;

  public static final int settings = 2131953178;

  public static final int share = 2131953180;

  public static final int side_sheet_accessibility_pane_title = 2131953185;

  public static final int side_sheet_behavior = 2131953186;

  public static final int start_call = 2131953191;

  public static final int start_group_call = 2131953192;

  public static final int status_bar_notification_info_overflow = 2131953193;

  public static final int stop_call_tip = 2131953196;

  public static final int stop_group_call = 2131953197;

  /**
   * submit 2131953198, submit_failed 2131953200, submit_success 2131953201 and submitting
   * 2131953202. commit_answers (2131952260) and sending_answers (2131953160) are separate entries.
   */
  public static final int submit = 2131953198;

  public static final int submit_failed = 2131953200;

  public static final int submit_success = 2131953201;

  public static final int submitting = 2131953202;

  public static final int sun = 2131953228;

  public static final int sure = 2131953230;

  public static final int thu = 2131953235;

  public static final int time_minutes_zero = 2131953276;

  public static final int times = 2131953281;

  public static final int tip_account_empty = 2131953282;

  public static final int tip_account_invalid = 2131953283;

  public static final int tip_account_password_wrong = 2131953284;

  public static final int tip_email_empty = 2131953286;

  public static final int tip_email_invalid = 2131953287;

  public static final int tip_empty_collect_question = 2131953288;

  public static final int tip_empty_wrong_question = 2131953290;

  public static final int tip_feedback_empty = 2131953292;

  public static final int tip_feedback_submit_done = 2131953294;

  /**
   * Opens a contiguous run of 18 tip fields, 2131953297 to 2131953314.
   */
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
   * Ends the tip run at 2131953314. The next field, tip_user_info_save_success, resumes at
   * 2131953320, six higher.
   */
  public static final int tip_psssword_not_set = 2131953314;

  public static final int tip_user_info_save_success = 2131953320;

  public static final int tip_user_info_saving = 2131953321;

  public static final int tip_veri_code_empty = 2131953323;

  public static final int tip_veri_code_error = 2131953324;

  public static final int tip_veri_code_outdate = 2131953325;

  public static final int tue = 2131953332;

  public static final int user_report = 2131953373;

  /**
   * Jumps 110 from user_report (2131953373) to 2131953483, with yes one above it.
   */
  public static final int wed = 2131953483;

  public static final int yes = 2131953484;

  /**
   * The largest value in the class, 2131953526, 42 above yes. The full span from 2131951616 is
   * 1910, and the top value is 15530121 below Integer.MAX_VALUE (2147483647), so every value fits
   * in an int.
   */
  public static final int ytk_register_forgot_password = 2131953526;
}
