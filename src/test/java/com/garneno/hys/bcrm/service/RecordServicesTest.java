/*
 * Spring Boot integration tests for the record services. Each test runs in a transaction that
 * Spring's test support rolls back, so rows saved in one test are not seen by another. The tests
 * save rows through the autowired services and check how they are looked up, soft-deleted,
 * imported as an area tree, counted and filtered. Two kinds of fixture are shared: `province()`
 * and `district(...)` build a small district tree, and `saveSystems()` stores one business-system
 * row per enum value.
 */
package com.garneno.hys.bcrm.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.extension.service.IService;

import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;
import com.garneno.hys.bcrm.api.req.CreateBusinessSystemDto;
import com.garneno.hys.bcrm.api.req.InstitutionBusinessSystemQueryDto;
import com.garneno.hys.bcrm.dao.entity.area.TargetCountiesAndTownshipsBo;
import com.garneno.hys.bcrm.dao.model.BcrmEssContract;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessAttr;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionContractRelation;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLicence;
import com.garneno.hys.bcrm.dao.model.BcrmSysArea;
import com.garneno.hys.bcrm.dao.model.BcrmSysAreaPopulation;
import com.garneno.hys.bcrm.service.service.BcrmEssContractService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessAttrService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessSystemService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionContractRelationService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLicenceService;
import com.garneno.hys.bcrm.service.service.BcrmSysAreaPopulationService;
import com.garneno.hys.bcrm.service.service.BcrmSysAreaService;
import com.garneno.hys.task.api.resp.District;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class RecordServicesTest {

    @Autowired
    BcrmInstitutionBusinessSystemService systemService;
    @Autowired
    BcrmInstitutionBusinessAttrService attrService;
    @Autowired
    BcrmInstitutionLicenceService licenceService;
    @Autowired
    BcrmInstitutionContractRelationService contractRelationService;
    @Autowired
    BcrmSysAreaPopulationService areaPopulationService;
    @Autowired
    BcrmSysAreaService areaService;
    @Autowired
    BcrmEssContractService contractService;
    @Autowired
    List<IService<?>> services;

    @Test
    void attributesAreListedAndSoftDeleted() {
        // Both rows get the same institution id on purpose, so the lookup must return every match
        // rather than just one.
        for (long institutionId : new long[] {1L, 1L}) {
            BcrmInstitutionBusinessAttr attr = new BcrmInstitutionBusinessAttr();
            attr.setInstitutionId(institutionId);
            attrService.save(attr);
        }
        assertEquals(2, attrService.getInstitutionAttrById(1L).size());
        attrService.delByInstitutionId(1L, "remover");
        assertEquals(0, attrService.getInstitutionAttrById(1L).size());
        // `list()` still returns the row after the delete, which shows the delete is logical.
        // `getInstitutionAttrById` hides it but the row stays in the table.
        BcrmInstitutionBusinessAttr deleted = attrService.list().stream().filter(a -> a.getInstitutionId() == 1L).findFirst().get();
        // Comparing two lists checks both fields in one assertion. The soft delete is expected to
        // set `del` to the row's own id and to record the operator in `updateBy`.
        assertEquals(List.of(deleted.getId(), "remover"), List.of(deleted.getDel(), deleted.getUpdateBy()));
    }

    @Test
    void licencesAreListedAndSoftDeleted() {
        for (long institutionId : new long[] {1L, 1L}) {
            BcrmInstitutionLicence licence = new BcrmInstitutionLicence();
            licence.setInstitutionId(institutionId);
            licenceService.save(licence);
        }
        assertEquals(2, licenceService.getInstitutionLicenceById(1L).size());
        licenceService.delByInstitutionId(1L, "remover");
        assertEquals(0, licenceService.getInstitutionLicenceById(1L).size());
        // The same soft delete is checked here through `updateBy` only, again on a row that
        // `list()` still returns.
        assertEquals("remover", licenceService.list().stream().filter(l -> l.getInstitutionId() == 1L).findFirst().get().getUpdateBy());
    }

    @Test
    void contractRelationsByLicenceCode() {
        for (String contract : List.of("C1", "C2")) {
            BcrmInstitutionContractRelation relation = new BcrmInstitutionContractRelation();
            relation.setBusinessLicenseCode("L1");
            relation.setContractId(contract);
            contractRelationService.save(relation);
        }
        assertEquals(2, contractRelationService.getContractByBusinessLicenseCode("L1").size());
        // With licence code L1 and contract C2 as arguments, the lookup must single out the C2
        // relation from the two rows that share L1.
        assertEquals("C2", contractRelationService.getContractByHysBusinessCode("L1", "C2").getContractId());
    }

    @Test
    void targetTypeIsSetOnEachLevel() {
        // Six rows are seeded, two per level, all starting at target type 0.
        for (String level : List.of("county_city", "district", "street")) {
            for (String code : List.of("1", "2")) {
                BcrmSysAreaPopulation area = new BcrmSysAreaPopulation();
                area.setAreaCode(level + code);
                area.setAreaLevel(level);
                area.setTargetType(0);
                areaPopulationService.save(area);
            }
        }
        TargetCountiesAndTownshipsBo bo = new TargetCountiesAndTownshipsBo();
        // Only the county and district rows ending in 1, plus both streets, are chosen.
        // `county_city2` and `district2` must stay at type 0 and so fall outside the filter below.
        bo.setAreaCodes(List.of("county_city1", "district1", "street1", "street2"));
        bo.setTargetType(1);
        bo.setUserName("planner");
        areaPopulationService.updateTargetCountiesAndTownships(bo);
        // The area codes are sorted before comparing, so the order `list()` returns does not
        // matter. The expected list is already in that sorted order.
        assertEquals(List.of("county_city1", "district1", "street1", "street2"), areaPopulationService.list().stream()
                .filter(a -> a.getTargetType() == 1 && "planner".equals(a.getUpdateBy())).map(BcrmSysAreaPopulation::getAreaCode).sorted().toList());
    }

    @Test
    void contractIsFoundOnlyInItsStatus() {
        BcrmEssContract contract = new BcrmEssContract();
        contract.setContractCode("K1");
        contract.setStatus(2);
        contractService.save(contract);
        assertEquals(contract.getId(), contractService.getContractByIdAndStatus("K1", 2).getId());
        // A status mismatch is expected to give null, not throw.
        assertNull(contractService.getContractByIdAndStatus("K1", 1));
    }

    @Test
    void everyServiceSavesAndReadsRows() throws Exception {
        // This count must equal the number of `IService` beans in the context, so adding or
        // removing a service changes it.
        assertEquals(22, services.size());
        for (IService<?> service : services) {
            savedAndRead(service);
        }
    }

    @Test
    void districtTreeIsStoredOnceWithItsParents() {
        District province = province();
        // The second call after the rename must update the existing rows, not insert copies. The
        // tree holds 1 province, 2 cities, 2 districts and 3 streets, which gives the 8 codes
        // checked below.
        areaService.handleGdMapDistricts(province, null);
        province.getDistricts().get(0).setName("renamed");
        areaService.handleGdMapDistricts(province, null);
        // `toMap` throws on a duplicate code, so this also checks that no code was stored twice.
        Map<String, BcrmSysArea> areas = areaService.list().stream().collect(Collectors.toMap(BcrmSysArea::getCode, a -> a));
        assertEquals(8, areas.size());
        assertEquals(List.of("renamed", "city", "42"), List.of(areas.get("4201").getName(), areas.get("4201").getLevel(), areas.get("4201").getParentCode()));
        // The root province is expected to be stored without a parent code.
        assertNull(areas.get("42").getParentCode());
        assertEquals("420101", areas.get("420101001").getParentCode());
    }

    @Test
    void streetCountsAreSet() {
        areaService.handleGdMapDistricts(province(), null);
        areaService.updateAreaStreetCount();
        Map<String, Integer> counts = areaService.list().stream().collect(Collectors.toMap(BcrmSysArea::getCode, BcrmSysArea::getStreetCount));
        // District 420101 has two streets and 420201 has one. City 4201 and street 420101001 are
        // expected to hold 0, so counts are not rolled up from districts to their city.
        assertEquals(List.of(2, 1, 0, 0), List.of(counts.get("420101"), counts.get("420201"), counts.get("4201"), counts.get("420101001")));
    }

    /**
     * The generic parameter captures the wildcard so that `save` accepts the created row. The
     * entity needs a no-arg constructor and an `id` property, which is expected to be filled in by
     * the save so that `getById` can find the row again.
     */
    private <T> void savedAndRead(IService<T> service) throws Exception {
        T row = service.getEntityClass().getDeclaredConstructor().newInstance();
        service.save(row);
        assertNotNull(service.getById((Serializable) BeanUtil.getProperty(row, "id")));
    }

    /**
     * The tree has names equal to their adcodes, which lets tests check a rename against the
     * default name.
     */
    private District province() {
        return district("42", "province", district("4201", "city", district("420101", "district", district("420101001", "street"), district("420101002", "street"))),
                district("4202", "city", district("420201", "district", district("420201001", "street"))));
    }

    private District district(String adcode, String level, District... children) {
        District district = new District();
        district.setAdcode(adcode);
        district.setName(adcode);
        district.setLevel(level);
        // With no children the varargs array is empty, so leaf streets get an empty list.
        district.setDistricts(List.of(children));
        return district;
    }

    @Test
    void businessSystemsAreSavedAndQueried() {
        saveSystems();
        BcrmInstitutionBusinessSystem erp = systemService.getInfoBySystemAndId("erp", "E1");
        // The save is expected to default status to 1 and `del` to 0, and to copy the author into
        // `createBy`.
        assertEquals(List.of(1L, 1, 0L, "tester"), List.of(erp.getInstitutionId(), erp.getStatus(), erp.getDel(), erp.getCreateBy()));
        assertNotNull(erp.getOpenTime());
        InstitutionBusinessSystemQueryDto query = new InstitutionBusinessSystemQueryDto();
        query.setInstitutionId(1L);
        // Filtering by institution alone is expected to return the two saved systems.
        assertEquals(2, systemService.queryPage(query).size());
        // Adding a system filter narrows the result to the O2O row, whose external id is O1.
        query.setBusinessSystem(List.of(BusinessSystemEnum.O2O));
        assertEquals("O1", systemService.queryPage(query).get(0).getBusinessSystemInstitutionId());
        query.setStatus(0);
        // Adding status 0 excludes every row, since all saved rows are enabled.
        assertEquals(0, systemService.queryPage(query).size());
        // b2b has no row, so only erp comes back.
        assertEquals(List.of("erp"), systemService.getBusinessSystemBySystem(1L, List.of("erp", "b2b")).stream().map(BcrmInstitutionBusinessSystem::getBusinessSystem).toList());
    }

    @Test
    void getInfoByServiceLineFindsEnabledRowsOnly() {
        saveSystems();
        assertEquals("O1", systemService.getInfoByServiceLine("o2o", "O1").getBusinessSystemInstitutionId());
        // Swapped arguments find nothing, so the system name comes first and the external id
        // second.
        assertNull(systemService.getInfoByServiceLine("O1", "o2o"));
        BcrmInstitutionBusinessSystem o2o = systemService.getInfoBySystemAndId("o2o", "O1");
        o2o.setStatus(0);
        systemService.updateById(o2o);
        // Once status is set to 0, the lookup skips the row.
        assertNull(systemService.getInfoByServiceLine("o2o", "O1"));
    }

    @Test
    void delByInstitutionIdDeletesOnlyTheListedSystems() {
        saveSystems();
        systemService.delByInstitutionId(1L, "remover", List.of("erp"));
        assertNull(systemService.getInfoBySystemAndId("erp", "E1"));
        assertNotNull(systemService.getInfoBySystemAndId("o2o", "O1"));
        // An empty list is expected to delete nothing. It must not be read as "all systems".
        systemService.delByInstitutionId(1L, "remover", List.of());
        assertNotNull(systemService.getInfoBySystemAndId("o2o", "O1"));
        systemService.delByInstitutionId(1L, "remover", List.of("o2o"));
        assertNull(systemService.getInfoBySystemAndId("o2o", "O1"));
        // The row is still returned by `list()` after the delete. As with attributes, `del` is
        // expected to hold the row id.
        BcrmInstitutionBusinessSystem deleted = systemService.list().stream().filter(r -> r.getInstitutionId() == 1L).findFirst().get();
        assertEquals(List.of(deleted.getId(), "remover"), List.of(deleted.getDel(), deleted.getUpdateBy()));
    }

    private void saveSystems() {
        for (BusinessSystemEnum system : BusinessSystemEnum.values()) {
            CreateBusinessSystemDto dto = new CreateBusinessSystemDto();
            dto.setInstitutionId(1L);
            dto.setBusinessSystem(system);
            // ERP gets external id E1 and every other enum value gets O1.
            dto.setBusinessSystemInstitutionId(system == BusinessSystemEnum.ERP ? "E1" : "O1");
            dto.setAuthor("tester");
            systemService.saveBusinessSystem(dto);
        }
    }
}
