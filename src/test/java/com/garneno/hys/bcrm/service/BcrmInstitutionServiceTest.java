package com.garneno.hys.bcrm.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.garneno.hys.bcrm.api.req.ChildInstitutionQueryDto;
import com.garneno.hys.bcrm.dao.entity.InstitutionQueryBo;
import com.garneno.hys.bcrm.dao.entity.InstitutionStoreCountBo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitution;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionService;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class BcrmInstitutionServiceTest {

    @Autowired
    BcrmInstitutionService institutionService;

    BcrmInstitution parent;
    BcrmInstitution child1;
    BcrmInstitution child2;

    @BeforeEach
    void setUp() {
        parent = institution("Parent Pharmacy", "L0", "D0", null, "s1", 0L);
        child1 = institution("Child Pharmacy 1", "L1", "D1", parent.getId(), "s1", 0L);
        child2 = institution("Child Pharmacy 2", "L2", "D2", parent.getId(), "s2", 0L);
        institution("Child Pharmacy 1", "L1", "D1", parent.getId(), "s1", 99L);
    }

    @Test
    void lookupsReturnLiveRowsOnly() {
        assertEquals(child1.getId(), institutionService.getInfoByBusinessLicenseCode("L1").getId());
        assertEquals(child2.getId(), institutionService.getInfoByDistricustId("D2").getId());
        assertNull(institutionService.getInfoByDistricustId("D9"));
        assertEquals(List.of(child1.getId(), child2.getId()), ids(institutionService.getInfoListByDistricustIds(List.of("D1", "D2"))));
        assertEquals(List.of(parent.getId(), child2.getId()), ids(institutionService.getInfoByBusinessLicenseCodes(List.of("L0", "L2"))));
        assertEquals(List.of(child1.getId()), ids(institutionService.getInfoByName("Child Pharmacy 1")));
    }

    @Test
    void parentAndChildren() {
        assertEquals("Parent Pharmacy", institutionService.getParentInstitutionById(child1.getParentId()).getName());
        ChildInstitutionQueryDto dto = new ChildInstitutionQueryDto();
        dto.setParentId(parent.getId());
        dto.setPageIndex(2L);
        dto.setPageSize(1L);
        assertEquals(2L, institutionService.getChildInstitutionPage(dto).getTotal());
        assertEquals(1, institutionService.getChildInstitutionPage(dto).getRecords().size());
        institutionService.updateClearParentId(parent.getId());
        assertEquals(0L, institutionService.getChildInstitutionPage(dto).getTotal());
        assertNull(institutionService.getById(child1.getId()).getParentId());
    }

    @Test
    void queryByParamAndStoreCounts() {
        InstitutionQueryBo query = new InstitutionQueryBo();
        query.setPageIndex(1L);
        query.setPageSize(1L);
        query.setName("Child");
        assertEquals(2L, institutionService.queryPage(query).getTotal());
        query.setStreetCode("s2");
        assertEquals(List.of(child2.getId()), ids(institutionService.queryListByParam(query)));
        List<InstitutionStoreCountBo> counts = institutionService.queryHysStoreCountByStreetCodes(List.of("s1", "s1", "s2"));
        assertEquals(List.of("s1:2", "s2:1"), counts.stream().map(c -> c.getStreetCode() + ":" + c.getHysStoreCount()).sorted().toList());
    }

    private BcrmInstitution institution(String name, String licence, String district, Long parentId, String street, Long del) {
        BcrmInstitution institution = new BcrmInstitution();
        institution.setName(name);
        institution.setBusinessLicenseCode(licence);
        institution.setDistricustId(district);
        institution.setParentId(parentId);
        institution.setStreetCode(street);
        institution.setDel(del);
        institutionService.save(institution);
        return institution;
    }

    private List<Long> ids(List<BcrmInstitution> list) {
        return list.stream().map(BcrmInstitution::getId).sorted().toList();
    }
}
