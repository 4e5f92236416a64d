/*
 * Translates symbolic error names from the socket layer into six-digit numeric code strings. The
 * lookup is an exact, case-sensitive string switch; a name not listed is returned as given and
 * null yields the fixed text "Unknow Error", so a caller gets back a code, the original name or
 * that text. Codes share their first three digits by name prefix, as the comments on each group
 * list.
 */
package com.selrobex.starrtcsdk.socket;

import androidx.annotation.Keep;

@Keep
public class ErrorCodeMapper {
    /**
     * Static and stateless; each call depends only on its argument and can run on any thread.
     */
    public static String mapErrorCode(String errName) {
        // Checked first because switching on a null String throws NullPointerException.
        if(errName==null){
            return "Unknow Error";
        }
        // Each case returns at once, so there is no fall-through and each name maps to exactly one
        // code.
        switch (errName) {
            // GEN_ names use 1100xx: success is 110000 and an internal error 110001.
            case "GEN_SUCCESS":
                return "110000";
            case "GEN_ERRID_INTERNALL_ERR":
                return "110001";
            // LOGIN_ names use 112001 to 112011, numbered in listed order from SENDMOONERR to
            // AGENT_VERIFY_FAILED.
            case "LOGIN_ERRID_SENDMOONERR":
                return "112001";
            case "LOGIN_ERRID_USERID_OUTOFBOUNLD":
                return "112002";
            case "LOGIN_ERRID_USERID_INVAILED_FORMAT":
                return "112003";
            case "LOGIN_ERRID_NOT_LOGIN":
                return "112004";
            case "LOGIN_ERRID_STARTOKEN_NOT_MATCH":
                return "112005";
            case "LOGIN_ERRID_MOONSERVER_OVERLOADING":
                return "112006";
            case "LOGIN_ERRID_GET_GUARDTOKEN_AND_AEC_URL_FAILED":
                return "112007";
            case "LOGIN_ERRID_STAR_CONN_FAILED":
                return "112008";
            case "LOGIN_ERRID_STAR_GET_DATA_ERR":
                return "112009";
            case "LOGIN_ERRID_AGENT_CONN_FAILED":
                return "112010";
            case "LOGIN_ERRID_AGENT_VERIFY_FAILED":
                return "112011";
            // AECERRID_ names use 1110xx, 111001 to 111004 in listed order.
            case "AECERRID_AEC_AUTH_FAILED":
                return "111001";
            case "AECERRID_AEC_URL_CONNECT_FAILED":
                return "111002";
            case "AECERRID_AEC_RESPONSE_JSON_PARSE_ERR":
                return "111003";
            case "AECERRID_AEC_GET_GUARDTOKEN_AND_AEC_FAILED":
                return "111004";
            // CHATROOM_ names use 1210xx, from 121001 to 121019.
            case "CHATROOM_ERRID_DUPLICATE_LOGIN":
                return "121001";
            case "CHATROOM_ERRID_NEEDSENDLIST_MAX_RETRY":
                return "121002";
            case "CHATROOM_ERRID_SOCKET_WRITE_ERR":
                return "121003";
            case "CHATROOM_ERRID_PROTOCAL_DATA_OVERLENGTH":
                return "121004";
            case "CHATROOM_ERRID_EPOLL_EVENT_ERR":
                return "121005";
            case "CHATROOM_ERRID_EPOLL_READ_ERR":
                return "121006";
            case "CHATROOM_ERRID_TOP_PROTOCAL_ERR":
                return "121007";
            case "CHATROOM_ERRID_ACTION_PROTOCAL_ERR":
                return "121008";
            case "CHATROOM_ERRID_INCORRECT_SERVICE_ADDR":
                return "121009";
            case "CHATROOM_ERRID_NO_AUTH":
                return "121010";
            case "CHATROOM_ERRID_LOGIN_FAILED":
                return "121011";
            case "CHATROOM_ERRID_GET_GUARDTOKEN_AND_AEC_DATA_ERR":
                return "121012";
            // Listed out of numeric order: the plain AUTH_FAILED gets 121014 and
            // AUTH_CONNECT_FAILED gets 121013.
            case "CHATROOM_ERRID_AGENT_AEC_AUTH_FAILED":
                return "121014";
            case "CHATROOM_ERRID_AGENT_AEC_AUTH_CONNECT_FAILED":
                return "121013";
            case "CHATROOM_ERRID_ROOMID_EXISTED":
                return "121015";
            case "CHATROOM_ERRID_ROOMID_SYNCING_ERR":
                return "121016";
            case "CHATROOM_ERRID_ROOMID_ONLINE_OUTOFLIMIT":
                return "121017";
            case "CHATROOM_ERRID_CONNECT_FAILED":
                return "121018";
            case "CHATROOM_ERRID_ROOMTYPE_ERROR":
                return "121019";
            // MSGSERVER_ names use 1200xx, 120001 to 120011, mirroring the first CHATROOM names;
            // here LOGIN_FAILED is 120010 and NO_AUTH 120011, the reverse of the chat-room pair.
            case "MSGSERVER_ERRID_DUPLICATE_LOGIN":
                return "120001";
            case "MSGSERVER_ERRID_NEEDSENDLIST_MAX_RETRY":
                return "120002";
            case "MSGSERVER_ERRID_SOCKET_WRITE_ERR":
                return "120003";
            case "MSGSERVER_ERRID_PROTOCAL_DATA_OVERLENGTH":
                return "120004";
            case "MSGSERVER_ERRID_EPOLL_EVENT_ERR":
                return "120005";
            case "MSGSERVER_ERRID_EPOLL_READ_ERR":
                return "120006";
            case "MSGSERVER_ERRID_TOP_PROTOCAL_ERR":
                return "120007";
            case "MSGSERVER_ERRID_ACTION_PROTOCAL_ERR":
                return "120008";
            case "MSGSERVER_ERRID_INCORRECT_SERVICE_ADDR":
                return "120009";
            case "MSGSERVER_ERRID_LOGIN_FAILED":
                return "120010";
            case "MSGSERVER_ERRID_NO_AUTH":
                return "120011";
            // GROUPPUSH_ names use 122001 to 122009 but are listed out of order:
            // GROUPID_IS_SYNCING is 122002 and AGENT_AUTH_CONNECT_FAILED is 122005.
            case "GROUPPUSH_ERRID_GROUPID_NOT_SYNC":
                return "122001";
            case "GROUPPUSH_ERRID_USERID_IS_NOT_IN_GROUP":
                return "122003";
            case "GROUPPUSH_ERRID_SENDMOONERR":
                return "122004";
            case "GROUPPUSH_ERRID_AGENT_AUTH_FAILED":
                return "122006";
            case "GROUPPUSH_ERRID_GROUPID_IS_SYNCING":
                return "122002";
            case "GROUPPUSH_ERRID_AGENT_AUTH_CONNECT_FAILED":
                return "122005";
            case "GROUPPUSH_ERRID_AGENT_AUTH_JSON_ERR":
                return "122007";
            case "GROUPPUSH_ERRID_MOONSERVER_OVERLOADING":
                return "122008";
            case "GROUPPUSH_ERRID_MOONSERVER_ENCRYPT_TYPE_ERR":
                return "122009";
            // LIVEVDN_ names use 1310xx, 131001 to 131011; the schedule overload name opens the
            // block and the rest are MOONSERVER names.
            case "LIVEVDN_SCHEDULE_ERRID_SERVER_OVERLOAD":
                return "131001";
            case "LIVEVDN_MOONSERVER_ERRID_CHANNELID_ERR":
                return "131002";
            case "LIVEVDN_MOONSERVER_ERRID_RETRY":
                return "131003";
            case "LIVEVDN_MOONSERVER_ERRID_PARSE_ERR":
                return "131004";
            case "LIVEVDN_MOONSERVER_ERRID_SRC_SERVER_DISCONNECT":
                return "131005";
            case "LIVEVDN_MOONSERVER_ERRID_DUPLICATE_LOGIN":
                return "131006";
            case "LIVEVDN_MOONSERVER_ERRID_GET_CHANNEL_FROM_SRC_FAILED":
                return "131007";
            case "LIVEVDN_MOONSERVER_ERRID_FEE_INSUFFICIENT":
                return "131008";
            case "LIVEVDN_MOONSERVER_ERRID_FEE_NO_TICKT":
                return "131009";
            case "LIVEVDN_MOONSERVER_ERRID_FEE_TICKT_EXPIRE":
                return "131010";
            case "LIVEVDN_MOONSERVER_ERRID_CHANNEL_ONLINE_OUTOFLIMIT":
                return "131011";
            // LIVESRC_ names use 1300xx, 130001 to 130016; as in LIVEVDN, the schedule overload
            // name takes the first code.
            case "LIVESRC_SCHEDULE_ERRID_SERVER_OVERLOAD":
                return "130001";
            case "LIVESRC_MOONSERVER_ERRID_AGENT_AEC_AUTH_FAILED":
                return "130002";
            case "LIVESRC_MOONSERVER_ERRID_AGENT_AEC_AUTH_CONNECT_FAILED":
                return "130003";
            case "LIVESRC_MOONSERVER_ERRID_GET_GUARDTOKEN_AND_AEC_FAILED":
                return "130004";
            case "LIVESRC_MOONSERVER_ERRID_GET_GUARDTOKEN_AND_AEC_DATA_ERR":
                return "130005";
            case "LIVESRC_MOONSERVER_ERRID_PARSE_ERR":
                return "130006";
            case "LIVESRC_MOONSERVER_ERRID_USERID_FORMAT_ERR":
                return "130007";
            case "LIVESRC_MOONSERVER_ERRID_SPECIFY_LOGIN_USER_OUTOFLIMIT":
                return "130008";
            case "LIVESRC_MOONSERVER_ERRID_CHANNEL_NOT_FOUND":
                return "130009";
            case "LIVESRC_MOONSERVER_ERRID_UP_USER_OUTOFLIMIT":
                return "130010";
            case "LIVESRC_MOONSERVER_ERRID_UP_USER_AUTH_FAILED":
                return "130011";
            case "LIVESRC_MOONSERVER_ERRID_CHANNEL_APPLY_UPLOAD_PARAM_NOT_CONSISTENT":
                return "130012";
            case "LIVESRC_MOONSERVER_ERRID_DUPLICATE_LOGIN":
                return "130013";
            case "LIVESRC_MOONSERVER_ERRID_GROUP_NOT_FOUND_IN_CHANNEL":
                return "130014";
            case "LIVESRC_MOONSERVER_ERRID_LOGIN_FAILED":
                return "130015";
            case "LIVESRC_MOONSERVER_ERRID_CHANNEL_CLOSED":
                return "130016";
            // VOIP_ names use 1400xx, from PARSE_ERR at 140001 to FAR_DISCONNECTED at 140007.
            case "VOIP_MOONSERVER_ERRID_PARSE_ERR":
                return "140001";
            case "VOIP_MOONSERVER_ERRID_LOGIN_FAILED":
                return "140002";
            case "VOIP_MOONSERVER_ERRID_PAIR_ERROR":
                return "140003";
            case "VOIP_MOONSERVER_ERRID_DECODE_INIT_FAILED":
                return "140004";
            case "VOIP_MOONSERVER_ERRID_CALLER_FEE_INSUFFICIENT":
                return "140005";
            case "VOIP_MOONSERVER_ERRID_RESPONSE_FEE_INSUFFICIENT":
                return "140006";
            case "VOIP_MOONSERVER_ERRID_FAR_DISCONNECTED":
                return "140007";
            // Four prefixes share the 1500xx block: NETEVENT (150001, 150002), SCHEDULEPROXY
            // (150003), MAMORU (150004) and ABC (150005).
            case "NETEVENT_ERRID_HTTP_POST_PARAM_ERR":
                return "150001";
            case "NETEVENT_ERRID_ERRID_SENDMOONERR":
                return "150002";
            case "SCHEDULEPROXY_ERRID_SENDMOONERR":
                return "150003";
            case "MAMORU_ERRID_SENDMOONERR":
                return "150004";
            case "ABC_ERRID_AUTH_FAILED":
                return "150005";
            // The only name given a 16xxxx code.
            case "IO_ERR_CHATROOM_SCHEDULE":
                return "160001";
            // ASOCKSRV_ names use 1130xx, 113001 to 113007 in listed order.
            case "ASOCKSRV_ERRID_HTTP_CONTENT_OVERLENGTH":
                return "113001";
            case "ASOCKSRV_ERRID_HTTP_NO_PATH":
                return "113002";
            case "ASOCKSRV_ERRID_HTTP_PATH_FORMAT_ERR":
                return "113003";
            case "ASOCKSRV_ERRID_HTTP_POST_PARSE_ERR":
                return "113004";
            case "ASOCKSRV_ERRID_HTTP_POST_PARAM_NUM_ERR":
                return "113005";
            case "ASOCKSRV_ERRID_HTTP_POST_PARAM_ERR":
                return "113006";
            case "ASOCKSRV_ERRID_HTTP_UNSUPPORTED_FORMAT":
                return "113007";

        }
        // Reached only for a non-null name with no case, which comes back unchanged; an input that
        // is already a code, such as "121001", also passes through as itself.
        return errName;
    }
}
