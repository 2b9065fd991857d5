package com.jalnomex.qtrunningbang.model.nearby;

/** The same user row as ExpertDataBean, under the name its list bean gives it. */
public class NearbyExpertDataBean extends ExpertDataBean {
    private static final long serialVersionUID = 1L;
}
