package com.garsadex.sandbox.api;

import java.util.HashSet;
import java.util.Set;

/**
 * Built only through Builder. The constructor copies the whitelist, so entries added to the
 * Builder afterwards do not reach a config that is already built.
 */
public class SandboxConfig {
    private boolean enabled; // 沙盒功能开关
    private boolean verbose; // 是否输出日志
    private String tag = ""; // 沙盒日志前缀
    private Set<String> whitelist; // 白名单

    private SandboxConfig(Builder builder) {
        this.enabled = builder.enabled;
        this.verbose = builder.verbose;
        this.tag = builder.tag;
        // Always non-null and empty when no entries were added, so callers can iterate without a
        // null check.
        whitelist = new HashSet<>();
        if (null != builder.whitelist && builder.whitelist.size() > 0) {
            for (String s : builder.whitelist) {
                whitelist.add(s);
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns the internal set itself, so changes made by a caller alter this config.
     */
    public Set<String> getWhitelist() {
        return whitelist;
    }

    // 采用builder模式构建
    public static class Builder {
        /**
         * Defaults are enabled on, logging off and an empty tag. setTag stores null as given.
         */
        private boolean enabled = true; // 沙盒功能开关
        private boolean verbose = false; // 是否输出日志
        private String tag = ""; // 沙盒日志前缀
        private Set<String> whitelist; // 白名单

        /**
         * 是否正式启用沙盒
         *
         * @param enabled
         *     default ENABLE
         */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * 是否输出log
         *
         * @param verbose
         *     default DISABLE
         */
        public Builder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        /**
         * 日志前缀
         */
        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * 是否禁止创建桌面快捷方式。沙盒中还没有使用这一项的模块，只在 Builder 中保存。
         */
        private boolean disableShortcutCreation;

        public Builder setDisableShortcutCreation(boolean disableShortcutCreation) {
            this.disableShortcutCreation = disableShortcutCreation;
            return this;
        }

        /**
         * 文件隔离前缀，由 SandboxManager.getFileIsolationExtra() 经 getTag() 读出。
         */
        public Builder setFileIsolationPrefix(String prefix) {
            return setTag(prefix);
        }

        /**
         * 宿主应用包名：为空时忽略，否则加入默认的分享白名单。
         */
        public Builder setHostData(String hostPkgName) {
            if (hostPkgName != null && !hostPkgName.isEmpty()) {
                addWhitelistEntry(hostPkgName);
            }
            return this;
        }

        /**
         * The set is created on first use. Duplicate names collapse into one entry because it is a
         * HashSet.
         */
        public Builder addWhitelistEntry(String pkgName) {
            if (null == whitelist) {
                whitelist = new HashSet<>();
            }
            whitelist.add(pkgName);
            return this;
        }

        public SandboxConfig build() {
            return new SandboxConfig(this);
        }
    }


}
