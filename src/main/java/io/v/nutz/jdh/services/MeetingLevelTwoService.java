package io.v.nutz.jdh.services;

import cn.wizzer.framework.base.service.BaseService;
import cn.wizzer.framework.page.Pagination;

import io.v.nutz.dao.CndPlus;
import io.v.nutz.jdh.model.two.JdhLevel2;
import io.v.nutz.modules.models.PageForm;

/**
 * 会议厅二级相关表的增删改查操作
 */
public interface MeetingLevelTwoService extends BaseService<JdhLevel2> {
	/**
	 * 二级数据（各个模块）的通用分页方法
	 *
	 * @param cnd
	 * @param page
	 * @param unionId 直属工会id
	 * @param unitId
	 * @return
	 */
	Pagination pageData(CndPlus cnd, PageForm page, String unionId, String unitId);

	/**
	 * 撤回到上一个审核状态
	 *
	 * @param id
	 * @return
	 */
	Object callback(String id);

}
