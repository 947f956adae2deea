/*
 * Exposes a shared INSTANCE whose createMdcAdapter returns a new Logback MDC adapter on every
 * call.
 */
package unnamed;

import ch.qos.logback.classic.util.LogbackMDCAdapter;

/**
 * 提供{@link MdcAdapter}的实现。
 */
public class MdcAdapterModule
{
    public static final MdcAdapterModule INSTANCE = new MdcAdapterModule();

    public MdcAdapter createMdcAdapter() {
        return new LogbackMDCAdapter();
    }
}
