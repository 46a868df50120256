package com.ellaren.zlmc.tabfragment.homepage.bean;

import com.ellaren.zlmc.tabfragment.newsinformation.bean.NewsInformationListResult;

/**
 * One news record of the home strips: the same record as the news list's,
 * {"newsId","classId","title","filePath","readss","addDate"}. addDate is "yyyy-MM-dd HH:mm:ss".
 */
public class MarketInfortionData extends NewsInformationListResult {
}
