/*
 * Turns visit-record queries into API view objects for four reads: a paged per-manager statistics
 * list, a statistics summary, a paged list of visited institutions, and a paged visit history with
 * attachments. Each public method copies the request DTO into a DAO query object by matching
 * property names. It logs the query as JSON, asks BcrmVisitRecordsService for data and copies the
 * result fields into view objects. Paged methods carry current, size and total into BasePage and
 * fill records only when the page has rows. The visited list and the visit history each add one
 * batched lookup, joined in memory through a map.
 */
package com.garneno.hys.bcrm.service.business.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.hys.bcrm.api.req.VisitQueryDto;
import com.garneno.hys.bcrm.api.req.VisitRecordsQueryDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.BcrmVisitFileVo;
import com.garneno.hys.bcrm.api.resp.VisitRecordVo;
import com.garneno.hys.bcrm.api.resp.VisitStatisticsVo;
import com.garneno.hys.bcrm.api.resp.VisitedVo;
import com.garneno.hys.bcrm.dao.entity.InstitutionStoreCountBo;
import com.garneno.hys.bcrm.dao.entity.VisitQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordBo;
import com.garneno.hys.bcrm.dao.entity.VisitRecordQueryBo;
import com.garneno.hys.bcrm.dao.entity.VisitStatisticsBo;
import com.garneno.hys.bcrm.dao.entity.VisitedBo;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecordsFile;
import com.garneno.hys.bcrm.service.business.VisitQueryBusinessService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;
import com.garneno.hys.bcrm.service.service.BcrmVisitRecordsFileService;
import com.garneno.hys.bcrm.service.service.BcrmVisitRecordsService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class VisitQueryBusinessServiceImpl implements VisitQueryBusinessService {

    private final static Logger log = LoggerFactory.getLogger(VisitQueryBusinessServiceImpl.class);

    /**
     * Data source for all four public methods.
     */
    @Autowired
    BcrmVisitRecordsService bcrmVisitRecordsService;

    /**
     * Used only in getVisitByInstitutionId, to load the attachments of a whole page of records in
     * one call.
     */
    @Autowired
    BcrmVisitRecordsFileService bcrmVisitRecordsFileService;

    /**
     * Used only in getVisitedPage, to load store counts for a page's street codes in one call.
     */
    @Autowired
    BcrmInstitutionService bcrmInstitutionService;

    /**
     * Returns paging metadata even for an empty page, and leaves records unset when the service
     * returns no rows. The per-row visitManagerNum is not filled here; only the summary sets it.
     */
    @Override
    public BasePage<VisitStatisticsVo> getVisitStatisticsPage(VisitQueryDto requestReq) {
        VisitQueryBo reqBo = new VisitQueryBo();
        // Copies properties with matching names and compatible types. A null requestReq makes
        // Spring throw IllegalArgumentException before any query runs.
        BeanUtils.copyProperties(requestReq, reqBo);
        log.info("获取拜访统计列表，入参{}", JSONUtil.toJsonStr(reqBo));
        IPage<VisitStatisticsBo> pageResp = bcrmVisitRecordsService.getVisitStatisticsPage(reqBo);

        BasePage<VisitStatisticsVo> basePage = new BasePage<>(pageResp.getCurrent(), pageResp.getSize(), pageResp.getTotal());
        if (CollUtil.isNotEmpty(pageResp.getRecords())) {
            basePage.setRecords(pageResp.getRecords().stream().map(v -> {
                VisitStatisticsVo item = new VisitStatisticsVo();
                item.setManagerName(v.getManagerName());
                item.setRegionName(v.getRegionName());
                item.setVisitTotal(v.getVisitTotal());
                item.setIntentionalNum(v.getIntentionalNum());
                item.setUnIntentionalNum(v.getUnIntentionalNum());
                item.setSignNum(v.getSignNum());
                item.setO2oSignNum(v.getO2oSignNum());
                return item;
            }).collect(Collectors.toList()));
        }
        return basePage;
    }

    /**
     * Never returns null: if the service finds nothing, the caller gets a VisitStatisticsVo with
     * every field unset. managerName and regionName are always left unset here.
     */
    @Override
    public VisitStatisticsVo getVisitStatisticsSummary(VisitQueryDto requestReq) {
        VisitQueryBo reqBo = new VisitQueryBo();
        BeanUtils.copyProperties(requestReq, reqBo);
        log.info("获取拜访统计汇总，入参{}", JSONUtil.toJsonStr(reqBo));
        VisitStatisticsBo resp = bcrmVisitRecordsService.getVisitStatisticsSummary(reqBo);
        VisitStatisticsVo ele = new VisitStatisticsVo();
        if (resp != null) {
            ele.setVisitManagerNum(resp.getVisitManagerNum());
            ele.setVisitTotal(resp.getVisitTotal());
            ele.setIntentionalNum(resp.getIntentionalNum());
            ele.setUnIntentionalNum(resp.getUnIntentionalNum());
            ele.setSignNum(resp.getSignNum());
            ele.setO2oSignNum(resp.getO2oSignNum());
        }
        return ele;
    }

    /**
     * Returns the visited-institution page with each row's hysStoreCount, looked up by street code
     * in one batch rather than once per row.
     */
    @Override
    public BasePage<VisitedVo> getVisitedPage(VisitQueryDto requestReq) {
        VisitQueryBo reqBo = new VisitQueryBo();
        BeanUtils.copyProperties(requestReq, reqBo);
        log.info("获取已拜访列表，入参{}", JSONUtil.toJsonStr(reqBo));
        IPage<VisitedBo> pageResp = bcrmVisitRecordsService.getVisitedPage(reqBo);

        BasePage<VisitedVo> basePage = new BasePage<>(pageResp.getCurrent(), pageResp.getSize(), pageResp.getTotal());
        if (CollUtil.isNotEmpty(pageResp.getRecords())) {

            // 查询乡镇开通好药师门店数，key乡镇编码
            List<String> streetCodes = pageResp.getRecords().stream().map(v -> v.getStreetCode()).collect(Collectors.toList());
            // Street codes are collected as they appear, so two rows in the same street send the
            // same code twice.
            log.info("批量查询乡镇开通好药师门店数，入参{}", JSONUtil.toJsonStr(streetCodes));
            List<InstitutionStoreCountBo> countList = bcrmInstitutionService.queryHysStoreCountByStreetCodes(streetCodes);
            // Collectors.toMap throws IllegalStateException on a repeated key, so this expects at
            // most one count entry per street code. A repeat fails the whole page.
            Map<String, InstitutionStoreCountBo> countMap = countList.stream().collect(Collectors.toMap(InstitutionStoreCountBo::getStreetCode, item -> item));

            basePage.setRecords(pageResp.getRecords().stream().map(v -> {
                VisitedVo item = new VisitedVo();
                item.setInstitutionId(v.getInstitutionId());
                item.setRegionName(v.getRegionName());
                item.setCustomerName(v.getCustomerName());
                item.setManagerName(v.getManagerName());
                item.setVisitNum(v.getVisitNum());
                item.setLastTimeVisit(v.getLastTimeVisit());
                item.setInstitutionType(v.getInstitutionType());
                item.setZiyCode(v.getZiyCode());
                item.setUnintentionalReasons(v.getUnintentionalReasons());
                item.setHasIntentionalReasons(v.getHasIntentionalReasons());
                item.setIntentionalType(v.getIntentionalType());
                item.setNote(v.getNote());
                item.setProvinceName(v.getProvinceName());
                item.setCityName(v.getCityName());
                item.setAreaName(v.getAreaName());
                item.setStreetName(v.getStreetName());
                item.setTargetStreetType(v.getTargetStreetType());
                item.setJoinSignStatus(v.getJoinSignStatus());
                item.setBusinessLicenseStatus(v.getBusinessLicenseStatus());
                item.setMarginStatus(v.getMarginStatus());
                item.setErpStoreStatus(v.getErpStoreStatus());
                item.setOnlineDate(v.getOnlineDate());
                item.setFourUnifiedStatus(v.getFourUnifiedStatus());
                item.setO2oOnlineStatus(v.getO2oOnlineStatus());
                item.setO2oAgentOnlineStatus(v.getO2oAgentOnlineStatus());
                item.setJhCooperationStatus(v.getJhCooperationStatus());
                // A row whose street code has no count entry keeps hysStoreCount unset rather than
                // 0. For example, with streets A and B on the page and a count only for A, B's
                // field stays empty.
                if (countMap.get(v.getStreetCode()) != null) {
                    item.setHysStoreCount(countMap.get(v.getStreetCode()).getHysStoreCount());
                }
                return item;
            }).collect(Collectors.toList()));
        }
        return basePage;
    }

    /**
     * Returns one page of individual visit records from getVisitRecordPage. Each record gets its
     * attachments from one batched file query keyed by record id.
     */
    @Override
    public BasePage<VisitRecordVo> getVisitByInstitutionId(VisitRecordsQueryDto requestReq) {
        VisitRecordQueryBo reqBo = new VisitRecordQueryBo();
        BeanUtils.copyProperties(requestReq, reqBo);
        log.info("根据机构id获取拜访记录，入参{}", JSONUtil.toJsonStr(reqBo));
        IPage<VisitRecordBo> pageResp = bcrmVisitRecordsService.getVisitRecordPage(reqBo);
        // Logs the whole service page, records included, so log size grows with page size.
        log.info("根据机构id获取拜访记录，出参{}", JSONUtil.toJsonStr(pageResp));

        BasePage<VisitRecordVo> basePage = new BasePage<>(pageResp.getCurrent(), pageResp.getSize(), pageResp.getTotal());

        if (CollUtil.isNotEmpty(pageResp.getRecords())) {

            // 批量查询附件列表，key拜访记录id
            List<Long> recordIds = pageResp.getRecords().stream().map(v -> v.getRecordId()).collect(Collectors.toList());
            log.info("根据拜访id查询附件，入参{}", JSONUtil.toJsonStr(recordIds));
            // groupingBy gathers each record's files into a list, in the order the file service
            // returns them. A file row with a null visitRecordId would make groupingBy throw
            // NullPointerException.
            Map<Long, List<BcrmVisitRecordsFile>> mapFile = bcrmVisitRecordsFileService.queryListByRecordIds(recordIds).stream().collect(Collectors.groupingBy(BcrmVisitRecordsFile::getVisitRecordId));


            basePage.setRecords(pageResp.getRecords().stream().map(v -> {
                VisitRecordVo item = new VisitRecordVo();
                item.setVisitTime(v.getVisitTime());
                item.setIntentionalType(v.getIntentionalType());
                item.setManagerName(v.getManagerName());
                item.setUnintentionalReasons(v.getUnintentionalReasons());
                item.setNote(v.getNote());
                item.setNoIntentionalType(v.getNoIntentionalType());
                item.setContractSignStatus(v.getContractSignStatus());
                item.setHasIntentionalType(v.getHasIntentionalType());
                item.setO2oOperationType(v.getO2oOperationType());

                // A record with no attachments keeps files unset rather than an empty list, so
                // callers must handle null.
                List<BcrmVisitRecordsFile> files = mapFile.get(v.getRecordId());
                if (!CollectionUtils.isEmpty(files)) {
                    List<BcrmVisitFileVo> fileVos = files.stream().map(this::convertBcrmVisitRecordsFile)
                            .collect(Collectors.toList());
                    item.setFiles(fileVos);
                }

                return item;
            }).collect(Collectors.toList()));
        }

        return basePage;
    }

    /**
     * Exposes only an attachment's name, URL, file type and business type; visitRecordId is not
     * passed on.
     */
    private BcrmVisitFileVo convertBcrmVisitRecordsFile(BcrmVisitRecordsFile file) {
        BcrmVisitFileVo fileVo = new BcrmVisitFileVo();
        fileVo.setFileName(file.getFileName());
        fileVo.setFileUrl(file.getFileUrl());
        fileVo.setFileType(file.getFileType());
        fileVo.setBusinessType(file.getBusinessType());
        return fileVo;
    }
}
