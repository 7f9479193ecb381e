package com.garneno.hys.bcrm.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.garneno.hys.bcrm.dao.entity.area.TargetCountiesAndTownshipsBo;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessAttr;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionContractRelation;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLicence;
import com.garneno.hys.bcrm.dao.model.BcrmSysAreaPopulation;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessAttrService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionContractRelationService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLicenceService;
import com.garneno.hys.bcrm.service.service.BcrmSysAreaPopulationService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class InstitutionRecordServicesTest {

    @Autowired
    BcrmInstitutionBusinessAttrService attrService;
    @Autowired
    BcrmInstitutionLicenceService licenceService;
    @Autowired
    BcrmInstitutionContractRelationService contractRelationService;
    @Autowired
    BcrmSysAreaPopulationService areaPopulationService;

    @Test
    void attributesAreListedAndSoftDeleted() {
        for (long institutionId : new long[] {1L, 1L, 2L}) {
            BcrmInstitutionBusinessAttr attr = new BcrmInstitutionBusinessAttr();
            attr.setInstitutionId(institutionId);
            attr.setDel(0L);
            attrService.save(attr);
        }
        assertEquals(2, attrService.getInstitutionAttrById(1L).size());
        attrService.delByInstitutionId(1L, "remover");
        assertEquals(0, attrService.getInstitutionAttrById(1L).size());
        assertEquals(1, attrService.getInstitutionAttrById(2L).size());
        BcrmInstitutionBusinessAttr deleted = attrService.list().stream().filter(a -> a.getInstitutionId() == 1L).findFirst().get();
        assertEquals(List.of(deleted.getId(), "remover"), List.of(deleted.getDel(), deleted.getUpdateBy()));
    }

    @Test
    void licencesAreListedAndSoftDeleted() {
        for (long institutionId : new long[] {1L, 1L, 2L}) {
            BcrmInstitutionLicence licence = new BcrmInstitutionLicence();
            licence.setInstitutionId(institutionId);
            licence.setDel(0L);
            licenceService.save(licence);
        }
        assertEquals(2, licenceService.getInstitutionLicenceById(1L).size());
        licenceService.delByInstitutionId(1L, "remover");
        assertEquals(0, licenceService.getInstitutionLicenceById(1L).size());
        assertEquals(1, licenceService.getInstitutionLicenceById(2L).size());
        assertEquals("remover", licenceService.list().stream().filter(l -> l.getInstitutionId() == 1L).findFirst().get().getUpdateBy());
    }

    @Test
    void contractRelationsByLicenceCode() {
        for (String contract : List.of("C1", "C2")) {
            BcrmInstitutionContractRelation relation = new BcrmInstitutionContractRelation();
            relation.setBusinessLicenseCode("L1");
            relation.setContractId(contract);
            relation.setDel(0L);
            contractRelationService.save(relation);
        }
        assertEquals(2, contractRelationService.getContractByBusinessLicenseCode("L1").size());
        assertEquals("C2", contractRelationService.getContractByHysBusinessCode("L1", "C2").getContractId());
    }

    @Test
    void targetTypeIsSetOnEachLevel() {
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
        bo.setAreaCodes(List.of("county_city1", "district1", "street1", "street2"));
        bo.setTargetType(1);
        bo.setUserName("planner");
        areaPopulationService.updateTargetCountiesAndTownships(bo);
        assertEquals(List.of("county_city1", "district1", "street1", "street2"), areaPopulationService.list().stream()
                .filter(a -> a.getTargetType() == 1 && "planner".equals(a.getUpdateBy())).map(BcrmSysAreaPopulation::getAreaCode).sorted().toList());
    }
}
