/*
 * Assembles Ticket objects from app config and session state. createTicket sets the user ids and
 * fixed type codes. fillTicket then adds the session cookie value, nickname, app type and version
 * name.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.truman.common.data.Ticket;

import java.util.Iterator;

import okhttp3.Cookie;

public final class TicketFactory {

    public static Ticket createTicket(long userId) {
        Ticket ticket = new Ticket(FbAppConfig.getInstance().getVersionName());
        // The long id is cast to int, so values outside the int range wrap.
        ticket.setId((int) userId);
        ticket.setUserId(UserSession.getInstance().getUserId());
        ticket.setType(2);
        ticket.setUserType(2);
        return fillTicket(ticket);
    }

    public static Ticket fillTicket(Ticket ticket) {
        String sess = null;
        // The first cookie named "sess" wins; if none exists, sess stays null and null is stored
        // on the ticket.
        Iterator it = com.vallenix.android.network.cookie.CookieStore.getInstance().getCookies().iterator();
        while (true) {
            if (it.hasNext()) {
                Cookie cookie = (Cookie) it.next();
                if (cookie.name().equals("sess")) {
                    sess = cookie.value();
                    break;
                }
            } else {
                break;
            }
        }
        ticket.setSess(sess);
        ticket.setNickname(UserSession.getInstance().getNickName());
        ticket.setAppType(3);
        ticket.setAppVersion(FbAppConfig.getInstance().getVersionName());
        return ticket;
    }
}
