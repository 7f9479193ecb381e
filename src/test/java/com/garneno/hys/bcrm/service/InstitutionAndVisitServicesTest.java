/*
 * Exercises the institution service, the visit-record and file services and
 * VisitQueryBusinessService against the database, and each test is rolled back. Setup creates a
 * live parent with two live children, plus a deleted copy of Child 1 that shares its name, codes
 * and street. It then adds three visits, two by Li to Child 1 and one by Wang to Child 2, with two
 * files on Li's earlier visit. The deleted copy means every passing lookup also shows that the del
 * = 0 filter works.
 */
package com.garneno.hys.bcrm.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.hutool.core.date.DateUtil;

import com.garneno.hys.bcrm.api.req.ChildInstitutionQueryDto;
import com.garneno.hys.bcrm.api.req.VisitQueryDto;
import com.garneno.hys.bcrm.api.req.VisitRecordsQueryDto;
import com.garneno.hys.bcrm.api.resp.BasePage;
import com.garneno.hys.bcrm.api.resp.VisitRecordVo;
import com.garneno.hys.bcrm.api.resp.VisitStatisticsVo;
import com.garneno.hys.bcrm.api.resp.VisitedVo;
import com.garneno.hys.bcrm.dao.entity.InstitutionQueryBo;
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
class InstitutionAndVisitServicesTest {

    @Autowired
    VisitQueryBusinessService visitQueryBusinessService;
    @Autowired
    BcrmInstitutionService institutionService;
    @Autowired
    BcrmVisitRecordsService visitRecordsService;
    @Autowired
    BcrmVisitRecordsFileService visitRecordsFileService;

    /**
     * Ids from setUp that the assertions compare results against.
     */
    Long parent;
    Long child1;
    Long child2;
    /**
     * Read back from the database, so its stored visit time and note can be compared with what the
     * queries return.
     */
    BcrmVisitRecords lastVisit1;

    @BeforeEach
    void setUp() {
        parent = institution("Parent", "0", null, 0L);
        child1 = institution("Child 1", "1", parent, 0L);
        child2 = institution("Child 2", "2", parent, 0L);
        // del 9 hides this copy; if it were visible, looking up L1 would find two rows.
        institution("Child 1", "1", parent, 9L);
        // Li's earlier visit is intentional and signed with no O2O sign, and it gets the two files
        // below.
        Long firstVisit1 = visit(child1, "Li", "2026-03-01", 1, 1, 0);
        // Wang's visit is intentional and unsigned, with the O2O flag set.
        visit(child2, "Wang", "2026-03-02", 1, 0, 1);
        // Li's later visit has every flag at 0; it must lead the visited page and the record list.
        lastVisit1 = visitRecordsService.getById(visit(child1, "Li", "2026-03-05", 0, 0, 0));
        for (String name : List.of("a.jpg", "b.jpg")) {
            BcrmVisitRecordsFile file = new BcrmVisitRecordsFile();
            // Files hang only on the earlier visit, so the newest record has none.
            file.setVisitRecordId(firstVisit1);
            file.setFileName(name);
            visitRecordsFileService.save(file);
        }
    }

    @Test
    void institutionLookupsReturnLiveRowsOnly() {
        assertEquals(child1, institutionService.getInfoByBusinessLicenseCode("L1").getId());
        assertEquals(child2, institutionService.getInfoByDistricustId("D2").getId());
        // No institution was ever saved with D9, so the lookup gives null.
        assertNull(institutionService.getInfoByDistricustId("D9"));
        assertEquals(List.of(child1, child2), ids(institutionService.getInfoListByDistricustIds(List.of("D1", "D2"))));
        // ids() sorts the result, so the check does not depend on row order.
        assertEquals(List.of(parent, child2), ids(institutionService.getInfoByBusinessLicenseCodes(List.of("L0", "L2"))));
        // Two rows are named Child 1, but only the live one comes back.
        assertEquals(List.of(child1), ids(institutionService.getInfoByName("Child 1")));
        InstitutionQueryBo query = new InstitutionQueryBo();
        query.setPageIndex(1L);
        query.setPageSize(1L);
        query.setName("Child");
        // LIKE on Child matches both live children, and the total counts both even though the page
        // size is 1.
        assertEquals(2L, institutionService.queryPage(query).getTotal());
        query.setStreetCode("s2");
        // Adding street s2 narrows the same filters to Child 2.
        assertEquals(List.of(child2), ids(institutionService.queryListByParam(query)));
    }

    @Test
    void parentAndChildren() {
        assertEquals("Parent", institutionService.getParentInstitutionById(parent).getName());
        ChildInstitutionQueryDto dto = new ChildInstitutionQueryDto();
        dto.setParentId(parent);
        // Page 2 of size 1 holds the second of the two live children.
        dto.setPageIndex(2L);
        dto.setPageSize(1L);
        assertEquals(2L, institutionService.getChildInstitutionPage(dto).getTotal());
        assertEquals(1, institutionService.getChildInstitutionPage(dto).getRecords().size());
        institutionService.updateClearParentId(parent);
        // Once the link is cleared, no live row has this parent_id, so the total drops to 0.
        assertEquals(0L, institutionService.getChildInstitutionPage(dto).getTotal());
    }

    @Test
    void statisticsPageCountsEachManager() {
        // With no end time all three visits count, giving one group each for Li and Wang.
        BasePage<VisitStatisticsVo> page = visitQueryBusinessService.getVisitStatisticsPage(query(1, 10, null));
        assertEquals(2L, page.getTotal());
        VisitStatisticsVo li = page.getRecords().get(0);
        // Li: two visits, one intentional and one not, one signed, and no O2O sign.
        assertEquals(List.of("Li", "region Li", 2, 1, 1, 1, 0),
                List.of(li.getManagerName(), li.getRegionName(), li.getVisitTotal(), li.getIntentionalNum(), li.getUnIntentionalNum(), li.getSignNum(), li.getO2oSignNum()));
        // Wang's only visit carries the O2O flag.
        assertEquals(1, page.getRecords().get(1).getO2oSignNum());
        // Page 2 of size 1 holds the second manager's row.
        assertEquals(1, visitQueryBusinessService.getVisitStatisticsPage(query(2, 1, null)).getRecords().size());
    }

    @Test
    void summaryCountsTheRange() {
        VisitStatisticsVo all = visitQueryBusinessService.getVisitStatisticsSummary(query(1, 10, null));
        // All visits give 2 managers, 3 visits, 2 intentional, 1 unintentional, 1 signed and 1
        // O2O.
        assertEquals(List.of(2, 3, 2, 1, 1, 1), List.of(all.getVisitManagerNum(), all.getVisitTotal(), all.getIntentionalNum(), all.getUnIntentionalNum(), all.getSignNum(), all.getO2oSignNum()));
        // This end time falls before Li's later visit, which leaves two visits by two managers.
        VisitStatisticsVo early = visitQueryBusinessService.getVisitStatisticsSummary(query(1, 10, DateUtil.parse("2026-03-04")));
        assertEquals(List.of(2, 2), List.of(early.getVisitManagerNum(), early.getVisitTotal()));
    }

    @Test
    void visitedPageTakesTheLatestVisitAndStoreCount() {
        BasePage<VisitedVo> page = visitQueryBusinessService.getVisitedPage(query(1, 10, null));
        assertEquals(2L, page.getTotal());
        VisitedVo first = page.getRecords().get(0);
        // Child 1 shows a visit count of 2 but the time, note and intention of its later visit.
        // Its store count of 2 matches the live institutions in street s1, Parent and Child 1,
        // without the deleted copy.
        assertEquals(List.of(child1, "Child 1", 2, lastVisit1.getVisitTime(), lastVisit1.getNote(), 0, 2),
                List.of(first.getInstitutionId(), first.getCustomerName(), first.getVisitNum(), first.getLastTimeVisit(), first.getNote(), first.getIntentionalType(), first.getHysStoreCount()));
        // Child 2 is alone in street s2, so its store count is 1.
        assertEquals(List.of(child2, 1), List.of(page.getRecords().get(1).getInstitutionId(), page.getRecords().get(1).getHysStoreCount()));
    }

    @Test
    void recordsComeNewestFirstWithTheirFiles() {
        BasePage<VisitRecordVo> page = visitQueryBusinessService.getVisitByInstitutionId(records(child1));
        assertEquals(2L, page.getTotal());
        // Records come newest first, so the later visit leads.
        assertEquals(lastVisit1.getVisitTime(), page.getRecords().get(0).getVisitTime());
        // A record without files has a null file list, not an empty one.
        assertNull(page.getRecords().get(0).getFiles());
        // The file names are sorted because the file query sets no order.
        assertEquals(List.of("a.jpg", "b.jpg"), page.getRecords().get(1).getFiles().stream().map(f -> f.getFileName()).sorted().toList());
    }

    @Test
    void noVisitsGiveEmptyPages() {
        // Parent has no visits, and its record page then holds a null list instead of an empty
        // one.
        assertNull(visitQueryBusinessService.getVisitByInstitutionId(records(parent)).getRecords());
        VisitQueryDto later = query(1, 10, null);
        // A start time after every visit leaves nothing in range, so both the visited total and
        // the summary visit total are 0.
        later.setVisitStartTime(DateUtil.parse("2027-01-01"));
        assertEquals(0L, visitQueryBusinessService.getVisitedPage(later).getTotal());
        assertEquals(0, visitQueryBusinessService.getVisitStatisticsSummary(later).getVisitTotal());
    }

    /**
     * Code c becomes licence Lc and districust id Dc; code 2 goes to street s2 and every other
     * code to s1.
     */
    private Long institution(String name, String code, Long parentId, Long del) {
        BcrmInstitution institution = new BcrmInstitution();
        institution.setName(name);
        institution.setBusinessLicenseCode("L" + code);
        institution.setDistricustId("D" + code);
        institution.setParentId(parentId);
        institution.setStreetCode(code.equals("2") ? "s2" : "s1");
        institution.setDel(del);
        institutionService.save(institution);
        return institution.getId();
    }

    /**
     * The three int flags fill intentional type, contract sign status and O2O operation type. The
     * region is named after the manager, so each manager has exactly one region.
     */
    private Long visit(Long institutionId, String manager, String day, int intentional, int signed, int o2oSigned) {
        BcrmVisitRecords visit = new BcrmVisitRecords();
        visit.setInstitutionId(institutionId);
        visit.setManagerName(manager);
        visit.setRegionName("region " + manager);
        visit.setVisitTime(DateUtil.parse(day));
        visit.setIntentionalType(intentional);
        visit.setContractSignStatus(signed);
        visit.setO2oOperationType(o2oSigned);
        visit.setNote("note " + day);
        visitRecordsService.save(visit);
        return visit.getId();
    }

    /**
     * Only the end time is set; the tests expect a null end and an unset start to impose no time
     * limit.
     */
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

    /**
     * Sorts the ids so list comparisons ignore the order the database returns.
     */
    private List<Long> ids(List<BcrmInstitution> list) {
        return list.stream().map(BcrmInstitution::getId).sorted().toList();
    }
}
