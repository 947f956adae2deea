package unnamed;

import java.util.EventListener;

import javax.servlet.http.HttpSessionEvent;

/**
 * 会话生命周期监控服务接口。
 */
public interface SessionLifecycleListener extends EventListener {

    /**
     * 会话建立
     * @param se
     *            包含SessionEvent的事件对象
     */
    void sessionCreated(HttpSessionEvent se);

    /**
     * 会话销毁
     * @param se
     *            包含SessionEvent的事件对象
     */
    void sessionDestroyed(HttpSessionEvent se);

}
