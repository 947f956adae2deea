/*
 * Collects route metadata from a fixed roster of per-module route tables and merges it into one
 * list. routeList walks the roster in source order and hands each fully qualified class name to
 * parseRouteList. It then appends whatever list comes back to a fresh ArrayList. parseRouteList
 * loads the class reflectively, builds an instance, casts it to RouteProvider and asks it for its
 * own routes. A table that cannot be loaded, built or cast contributes an empty list and a debug
 * log line instead of an exception, and no fields carry anything from one call to the next.
 */
package com.vallenix.android.router.route;

import android.util.Log;

import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.RouteProvider;

/**
 * Acts as a RouteProvider with no routes of its own; everything it returns comes from other
 * RouteProvider implementations found by name at run time. Because it implements the same
 * interface it reads from, code that accepts a single RouteProvider can take this merged view in
 * place of one table. It holds no state, so instances are interchangeable and concurrent calls
 * share only the loaded classes and any static state inside the tables.
 */
public class RouterHub implements RouteProvider {

    // Instantiates a module's generated route table by class name; missing modules yield no routes.
    private List<RouteMeta> parseRouteList(String className) {
        // Every Exception between lookup and the table's own routeList call lands in the single
        // catch below. That covers ClassNotFoundException when the name does not resolve, and
        // InstantiationException or IllegalAccessException when the class cannot be constructed
        // through a no-argument constructor. It also covers ClassCastException and any
        // RuntimeException thrown by the constructor or by routeList. Errors such as
        // ExceptionInInitializerError or NoClassDefFoundError are not Exceptions, so they escape
        // this method and end the whole merge in routeList.
        try {
            // Class.forName initializes the class, so each table's static initializers run on the
            // first lookup. newInstance needs a public no-argument constructor. The cast requires
            // the generated class to implement RouteProvider. Because the lookup is by string, the
            // compiler never checks these names against the classes that exist.
            return ((RouteProvider) Class.forName(className).newInstance()).routeList();
        } catch (Exception e) {
            // The same message is logged whatever the cause, so a table that resolves but fails
            // its cast, or throws from its constructor or routeList, is also reported as not
            // found. The caught exception itself is discarded, so its type and stack trace are not
            // recorded anywhere.
            Log.d("Router", className + " not found");
            // Collections.emptyList returns a shared immutable list, so callers of parseRouteList
            // may read it or addAll from it but must not add to or remove from it. On the success
            // path the table's own list comes back as is, so callers should treat that as
            // read-only too. If a table's routeList returns null, the null passes through the try
            // untouched, and the caller's addAll then throws NullPointerException outside any
            // catch.
            return Collections.emptyList();
        }
    }

    /**
     * Nothing is cached between calls. Each invocation allocates a new result and creates a new
     * instance of every loadable table. It also repeats the lookup, and so one thrown
     * ClassNotFoundException plus one log line, for every name that does not resolve. Class
     * initialization happens only on the first successful lookup in a class loader, so a table's
     * static initializers run once even if this method runs many times.
     */
    @Override
    public List<RouteMeta> routeList() {
        // The result is a plain mutable ArrayList owned by the caller. ArrayList.addAll copies
        // element references into its own storage, so later edits to this list never reach a
        // table's list. Its order is each table's order, concatenated in the sequence of calls
        // below. Nothing removes duplicates, so a RouteMeta supplied by two tables, or twice by
        // one, appears as many times as it was supplied.
        List<RouteMeta> result = new ArrayList<>();
        // Every name in this list is a literal. Renaming, moving or repackaging a generated table
        // still compiles, but its routes then silently drop out of the result, leaving only the
        // debug line above. Names that differ only by one or two underscores, such as
        // VallenixRouter_lib and VallenixRouter__lib, are distinct classes. Each is looked up and merged
        // independently, and both may contribute routes.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_cetke"));
        // Class.forName matches the complete binary name, so this lookup never falls back to a
        // shorter or longer neighbour such as VallenixRouter__lib or
        // VallenixRouter__lib_uigraphics. Each name stands or fails on its own class.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_ui"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_splitbusinessquestion"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_splitgwymkds"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_video_videocommon"));
        // __module_ke here, and _ke and __business_ke later on, are three separate lookups.
        // Removing any one of them drops only that table's routes and moves every entry appended
        // after it forward by the number of entries it had supplied.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_ke"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_cet_exercise"));
        // Calls are independent. An Exception raised while loading this table is swallowed inside
        // parseRouteList, so the calls after it still run and the result simply lacks this table's
        // share.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_setting"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_cetexercisebridge"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_gwy_question"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_dlna"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_businessdeveloper"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_kaoyancommon"));
        // _vip, __module_vip, __module_vip_vip, __business_vip and __module_vip_common are each
        // looked up separately. If two of them supply equal RouteMeta entries, both copies land in
        // the result, the earlier call's copy first, because addAll appends without checking what
        // is already there.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_vip"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_cetpagemonitordebug"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_imcommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_uigraphics"));
        // VallenixRouter_app and VallenixRouter__app, near the end of the list, differ only by one
        // underscore. Both are resolved, and any routes from this one precede those from the other
        // in the result.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_app"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_smartpen_smartpensdk"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_prime_manual"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_qqcloudvideoupload"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_shenlunset"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_cetenglishexercise"));
        // Any new table needs one more call with its exact fully qualified name. The class must be
        // loadable by the class loader that loaded RouterHub, because the one-argument
        // Class.forName resolves through the caller's loader. Where the new call sits in this
        // sequence decides where its routes sit in the result.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_upgrade"));
        // This is distinct from VallenixRouter__module further down. Removing one of the two lines
        // does not affect the routes the other supplies.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_module"));
        // _smartpensdk here and __module_smartpen_smartpensdk earlier resolve to separate classes.
        // If both exist, each is instantiated afresh on every call of routeList.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_smartpensdk"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_gwyset_notificationcenter"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_smartpen_smartpencommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_uiset"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_tuicallkit"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_vip"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_yingyulogin"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_yingyu"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_videolive"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_util"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_businessword"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_paging"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_kaoyanbaseui"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_businessdailytask"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_scan"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_home"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_gwymkds_mkds"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_businessdailytask"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_mkjxk"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_network"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_share"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_moment"));
        // __business_bugly, __business_bugly_free, __business_bugly_pro and _bugly each get their
        // own lookup, and any subset of them may resolve in a given build. Each one that does not
        // resolve costs one thrown ClassNotFoundException and one debug log line per call of
        // routeList.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_bugly"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_gwyset_sundries"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_speech_xunfei"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_cetpagemonitorrelease"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_epub"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_wordresource"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_free"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_businessdeveloper"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_cetcommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_splitgwy"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_address"));
        // _business here and __business further down are different class names. A route table
        // compiled under one spelling is not picked up by the call for the other.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_business"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_qqcloudvideoupload"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_gwyset"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_speech"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_ti"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_sundries"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_cetpagemonitorrelease"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_kaoyanbaseexercise"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_video_videolive"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_fenbiui"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_smartpen"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_shenlunset_prime_manual"));
        // This is a different class from VallenixRouter__lib above. Both lines are needed if both
        // tables exist, since dropping either removes only that table's routes.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_lib"));
        // If a table's static initializer throws, Class.forName raises
        // ExceptionInInitializerError, which the catch in parseRouteList does not take. routeList
        // then leaves at that call, no list is returned, and tables later in the sequence are not
        // read. On later calls the same class raises NoClassDefFoundError, so every later call
        // ends the same way.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_videodlna"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_businessbanner"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_businesswordconnectgame"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_kaoyanset_splitgwy_splitgwymkds"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_zhaojiao_video"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_notificationcenter"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_logcatcher"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_pdf_viewer"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_kaoyancommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_pdf_common"));
        // _ui and __lib_ui resolve independently. The one-underscore and two-underscore spellings
        // throughout this list are used exactly as written, so each must match its class name
        // character for character.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_ui"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_bugly"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_gwyset"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_vip_vip"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_mkds"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_usergrowth"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_pay"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_yingyulogin"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_uiset_rangeseekbar"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_businessskin"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_kaoyanset_kaoyanbaseexercise"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_pay"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_tiku"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_businessexercise"));
        // __module_cetset and the __module_cetset_* names around it share only a prefix.
        // Class.forName takes no wildcard, so each table under that prefix needs its own explicit
        // call in this sequence.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_businesscamp"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_notificationcenter"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_pro"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_kaoyanset_kaoyanbaseui"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_scan"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_jingpinban"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_rxpermission"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_testutil"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_service"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_gwy_question"));
        // __module_setting_setting, __module_setting, __module_setting_setting_base, _setting and
        // _setting_base are five separate lookups. A build that has only some of these classes
        // still returns a list, made of whichever of them resolve.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_setting_setting"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_ebook"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_downloader"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_setting"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_galtabex"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_cetfakelive"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_videocommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_kaoyanenglishexercise"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_kaoyanset"));
        // A consumer that scans the result front to back meets entries from earlier calls first.
        // Inserting a call anywhere above this one therefore moves _video's entries later in the
        // list by the size of the inserted table's share.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_video"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_setting_setting_base"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_video_videomp4"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_unicommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_videoplayer"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_cetti"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_rangeseekbar"));
        // __business is a prefix of many names here, such as __business_common, but the match is
        // exact. This call loads only a class named exactly VallenixRouter__business.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_cetcommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_splitgwy_question"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_speech"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_galtabex"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_advert"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_businesswordconnectgame"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_home"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_moment"));
        // _pdf, __lib_pdf, __lib_pdf_viewer and __lib_pdf_common are four distinct lookups. Their
        // entries end up apart in the result, each at its own call's position.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_pdf"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_kaoyanset_kaoyanenglishexercise"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_service"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_cetocr"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_advert"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_gwymkds"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_aiteachercommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_yingyuui"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_question"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_cetocr"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetke"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_video_videolivecommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_zhaojiao_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_uigraphics"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_vip_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_epub"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_businessrecommend"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_uimath"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_cetpagemonitordebug"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_vip"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_upgrade"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_ocr"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_unitest"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_shenlun"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_businessexercise"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_kaoyanwordbase"));
        // _im, __module_im, __module_im_chat, __module_im_imcommon and the other im-prefixed names
        // are loaded one by one. Finding one of them does not make any other resolve.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_im"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_paging"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_bugly_free"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_essay"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_ocr"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_push"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_shenlunset_shenlun"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_speech_util"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_mnms"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_im_chat"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_speech_tencent"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_videotruman"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_kaoyanset_kaoyanenglishmkds"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_kaoyanset"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_moment"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_businessword"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_kaoyanset_splitgwy_splitgwy_question"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_viewer"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_im_tuicallkit"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_mnms"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_uiset"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_moment_moment_base"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_businesswordbase"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_epubprotocol"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_smartpencommon"));
        // This is distinct from VallenixRouter_module earlier in the list. The two names differ only
        // by the leading underscore, and each is loaded on its own.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_ubb"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_push"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_handwritingrecognition"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_course"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_ke"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_share"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_rowingresource"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_businesswordbase"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_unicommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_pickimage"));
        // _question, __business_question and __module_question_common are looked up separately.
        // Because each parseRouteList call constructs a new instance, a table object's instance
        // fields do not carry over from one routeList call to the next; only its static state
        // does.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_question"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_cetti"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_jingpinban"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_video_videotruman"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_ti"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_businessskin_rowingresource"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_account"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_gwymkds_mkjxk"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_ebook"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_ubb"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_im_imcommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_usergrowth"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_chat"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_util"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_businesske"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_kefu"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_businessrecommend"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_kaoyanenglishmkds"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_cetlisten"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_cetfakelive"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_videolivecommon"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_rateapp"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cet_exercise"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_cetlisten"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_cetenglishexercise"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_cetskindebug"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_businessskin_wordresource"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_zhaojiao_video"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_kefu"));
        // __business_ke completes the ke-related names. Its share lands after everything appended
        // by the calls above and before everything below.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_ke"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_bugly_pro"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_businesscamp"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_setting_base"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_cetexercisebridge"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_businessskin"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_shenlunset"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_businessbanner"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_tencent"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_smartpen"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_xunfei"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_handwritingrecognition"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_uimath"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_gwymkds"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_essay"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_cetset"));
        // VallenixRouter__app is a separate class from VallenixRouter_app, which comes much
        // earlier. Its routes therefore come after that table's routes whenever both resolve.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__app"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_logcatcher"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_kaoyanset_splitgwy"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_dlna"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_video_videodlna"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_videoplayer"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_moment_base"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_downloader"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_minimk"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_network"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_yingyu"));
        // __lib_pdf is resolved on its own, after _pdf and the two longer __lib_pdf_* names. Its
        // entries, if any, sit after theirs.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_pdf"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_testutil"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_kaoyanset_splitgwy_splitbusinessquestion"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_question_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_address"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_video"));
        // __module_im is distinct from _im and from the __module_im_* names. Failing to resolve it
        // affects only its own share of the result.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_im"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_cetskindebug"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_splitquestion_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_tiku"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_yingyuui"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_fenbiui"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_gwymkds_minimk"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_rateapp"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_kaoyanset_kaoyanwordbase"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_rxpermission"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_pickimage"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_kaoyanset_splitgwy_splitquestion_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_mkds"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_cetset_businesske"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__business_zhaojiao_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_question_common"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__lib_epubprotocol"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_course"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_unitest"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_account"));
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter_videomp4"));
        // This last table's routes, if it resolves, close the list. Nothing sorts or filters the
        // result afterwards, so its final order is purely the order of the calls above.
        result.addAll(parseRouteList("com.vallenix.android.router.route.VallenixRouter__module_im_aiteachercommon"));
        // The returned list belongs to the caller to keep or modify. It is empty, not null, when
        // no name resolves. The method either returns after every call has run or leaves by a
        // propagating Error or NullPointerException, so a partly merged list is never returned.
        return result;
    }
}
