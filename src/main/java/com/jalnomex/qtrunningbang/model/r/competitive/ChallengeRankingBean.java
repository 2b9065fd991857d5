/*
 * Serializable page of a challenge ranking: paging numbers, a total row count, the ranked rows and
 * the current user's own entry, all filled by setters and returned as stored.
 */
package com.jalnomex.qtrunningbang.model.r.competitive;

import java.io.Serializable;
import java.util.List;

public class ChallengeRankingBean implements Serializable {

	private static final long serialVersionUID = -7020808644194581690L;
	private int pageSize;
	private int pageNumber;
	/**
	 * 总条数
	 */
	private int total;
	/**
	 * total and rows are set separately; nothing here checks that rows.size() fits pageSize or
	 * total, and both rows and userRanking read null until set.
	 */
	private List<ChallengeRankingUserBean> rows; // 比赛排名  前三名倒排名 ...
	private ChallengeRankingUserBean userRanking;// 我的比赛排名

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	
	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public List<ChallengeRankingUserBean> getRows() {
		return rows;
	}

	public void setRows(List<ChallengeRankingUserBean> rows) {
		this.rows = rows;
	}

	public ChallengeRankingUserBean getUserRanking() {
		return userRanking;
	}

	public void setUserRanking(ChallengeRankingUserBean userRanking) {
		this.userRanking = userRanking;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
