package com.garneno.hys.bcrm.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.hutool.core.date.DateUtil;

import com.garneno.hys.bcrm.api.req.VisitQueryDto;
import com.garneno.hys.bcrm.api.req.VisitRecordsQueryDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.VisitRecordVo;
import com.garneno.hys.bcrm.api.resp.VisitStatisticsVo;
import com.garneno.hys.bcrm.api.resp.VisitedVo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecords;
import com.garneno.hys.bcrm.dao.model.BcrmVisitRecordsFile;
import com.garneno.hys.bcrm.service.business.VisitQueryBusinessService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;
import com.garneno.hys.bcrm.service.service.BcrmVisitRecordsFileService;
import com.garneno.hys.bcrm.service.service.BcrmVisitRecordsService;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class VisitQueryBusinessServiceTest {

    @Autowired
    VisitQueryBusinessService visitQueryBusinessService;
    @Autowired
    BcrmInstitutionService institutionService;
    @Autowired
    BcrmVisitRecordsService visitRecordsService;
    @Autowired
    BcrmVisitRecordsFileService visitRecordsFileService;

    BcrmInstitution storeA;
    BcrmInstitution storeB;
    BcrmVisitRecords firstVisitA;
    BcrmVisitRecords lastVisitA;

    @BeforeEach
    void setUp() {
        storeA = institution("store A");
        storeB = institution("store B");
        institution("store C");
        firstVisitA = visit(storeA, "Li", "2026-03-01 10:00:00", 1, 1, 0);
        lastVisitA = visit(storeA, "Li", "2026-03-05 10:00:00", 0, 0, 0);
        visit(storeB, "Wang", "2026-03-02 10:00:00", 1, 0, 1);
        for (String name : List.of("a.jpg", "b.jpg")) {
            BcrmVisitRecordsFile file = new BcrmVisitRecordsFile();
            file.setVisitRecordId(firstVisitA.getId());
            file.setFileName(name);
            file.setDel(0L);
            visitRecordsFileService.save(file);
        }
    }

    @Test
    void statisticsPageCountsEachManager() {
        BasePage<VisitStatisticsVo> page = visitQueryBusinessService.getVisitStatisticsPage(query(1, 10, null));
        assertEquals(2L, page.getTotal());
        VisitStatisticsVo li = page.getRecords().get(0);
        assertEquals(List.of("Li", "region Li", 2, 1, 1, 1, 0),
                List.of(li.getManagerName(), li.getRegionName(), li.getVisitTotal(), li.getIntentionalNum(), li.getUnIntentionalNum(), li.getSignNum(), li.getO2oSignNum()));
        assertEquals(1, page.getRecords().get(1).getO2oSignNum());
        assertEquals(1, visitQueryBusinessService.getVisitStatisticsPage(query(2, 1, null)).getRecords().size());
    }

    @Test
    void summaryCountsTheRange() {
        VisitStatisticsVo all = visitQueryBusinessService.getVisitStatisticsSummary(query(1, 10, null));
        assertEquals(List.of(2, 3, 2, 1, 1, 1), List.of(all.getVisitManagerNum(), all.getVisitTotal(), all.getIntentionalNum(), all.getUnIntentionalNum(), all.getSignNum(), all.getO2oSignNum()));
        VisitStatisticsVo early = visitQueryBusinessService.getVisitStatisticsSummary(query(1, 10, DateUtil.parse("2026-03-04 00:00:00")));
        assertEquals(List.of(2, 2), List.of(early.getVisitManagerNum(), early.getVisitTotal()));
    }

    @Test
    void visitedPageTakesTheLatestVisitAndStoreCount() {
        BasePage<VisitedVo> page = visitQueryBusinessService.getVisitedPage(query(1, 10, null));
        assertEquals(2L, page.getTotal());
        VisitedVo a = page.getRecords().get(0);
        assertEquals(List.of(storeA.getId(), "store A", 2, lastVisitA.getVisitTime(), "note " + lastVisitA.getVisitTime(), 0, "town", 3),
                List.of(a.getInstitutionId(), a.getCustomerName(), a.getVisitNum(), a.getLastTimeVisit(), a.getNote(), a.getIntentionalType(), a.getStreetName(), a.getHysStoreCount()));
        assertEquals(storeB.getId(), page.getRecords().get(1).getInstitutionId());
    }

    @Test
    void recordsComeNewestFirstWithTheirFiles() {
        BasePage<VisitRecordVo> page = visitQueryBusinessService.getVisitByInstitutionId(records(storeA.getId()));
        assertEquals(2L, page.getTotal());
        assertEquals(lastVisitA.getVisitTime(), page.getRecords().get(0).getVisitTime());
        assertNull(page.getRecords().get(0).getFiles());
        assertEquals(List.of("a.jpg", "b.jpg"), page.getRecords().get(1).getFiles().stream().map(f -> f.getFileName()).sorted().toList());
    }

    @Test
    void noVisitsGiveEmptyPages() {
        BasePage<VisitRecordVo> none = visitQueryBusinessService.getVisitByInstitutionId(records(-1L));
        assertEquals(0L, none.getTotal());
        assertNull(none.getRecords());
        VisitQueryDto later = query(1, 10, null);
        later.setVisitStartTime(DateUtil.parse("2027-01-01 00:00:00"));
        assertNull(visitQueryBusinessService.getVisitedPage(later).getRecords());
        assertEquals(0, visitQueryBusinessService.getVisitStatisticsSummary(later).getVisitTotal());
    }

    private BcrmInstitution institution(String name) {
        BcrmInstitution institution = new BcrmInstitution();
        institution.setName(name);
        institution.setStreetName("town");
        institution.setStreetCode("420101001");
        institution.setDel(0L);
        institutionService.save(institution);
        return institution;
    }

    private BcrmVisitRecords visit(BcrmInstitution institution, String manager, String time, int intentional, int signed, int o2oSigned) {
        BcrmVisitRecords visit = new BcrmVisitRecords();
        visit.setInstitutionId(institution.getId());
        visit.setManagerName(manager);
        visit.setRegionName("region " + manager);
        visit.setVisitTime(DateUtil.parse(time));
        visit.setIntentionalType(intentional);
        visit.setContractSignStatus(signed);
        visit.setO2oOperationType(o2oSigned);
        visit.setNote("note " + visit.getVisitTime());
        visit.setDel(0L);
        visitRecordsService.save(visit);
        return visit;
    }

    private VisitQueryDto query(long pageIndex, long pageSize, Date end) {
        VisitQueryDto dto = new VisitQueryDto();
        dto.setPageIndex(pageIndex);
        dto.setPageSize(pageSize);
        dto.setVisitEndTime(end);
        return dto;
    }

    private VisitRecordsQueryDto records(Long institutionId) {
        VisitRecordsQueryDto dto = new VisitRecordsQueryDto();
        dto.setPageIndex(1L);
        dto.setPageSize(10L);
        dto.setInstitutionId(institutionId);
        return dto;
    }
}
