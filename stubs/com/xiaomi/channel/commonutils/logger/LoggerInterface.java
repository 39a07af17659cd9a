// Stand-in for the Xiaomi MiPush SDK, which is not served here. There is no push server behind it:
// registration succeeds locally and nothing arrives.
package com.xiaomi.channel.commonutils.logger;

/** Where MiPush writes its log lines. */
public interface LoggerInterface {
    void log(String content, Throwable t);

    void log(String content);

    void setTag(String tag);
}
