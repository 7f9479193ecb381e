package com.garneno.hys.bcrm.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.garneno.hys.bcrm.api.constants.BusinessSystemEnum;
import com.garneno.hys.bcrm.api.req.CreateBusinessSystemDto;
import com.garneno.hys.bcrm.api.req.InstitutionBusinessSystemQueryDto;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionBusinessSystem;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionBusinessSystemService;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class InstitutionBusinessSystemServiceTest {

    @Autowired
    BcrmInstitutionBusinessSystemService service;

    @BeforeEach
    void setUp() {
        save(BusinessSystemEnum.ERP, "E1");
        save(BusinessSystemEnum.O2O, "O1");
    }

    @Test
    void saveAndQuery() {
        BcrmInstitutionBusinessSystem erp = service.getInfoBySystemAndId("erp", "E1");
        assertEquals(List.of(1L, 1, 0L, "tester"), List.of(erp.getInstitutionId(), erp.getStatus(), erp.getDel(), erp.getCreateBy()));
        assertNotNull(erp.getOpenTime());
        InstitutionBusinessSystemQueryDto dto = new InstitutionBusinessSystemQueryDto();
        dto.setInstitutionId(1L);
        assertEquals(2, service.queryPage(dto).size());
        dto.setBusinessSystem(List.of(BusinessSystemEnum.O2O));
        assertEquals("O1", service.queryPage(dto).get(0).getBusinessSystemInstitutionId());
        dto.setStatus(0);
        assertEquals(0, service.queryPage(dto).size());
        assertEquals(List.of("erp"), service.getBusinessSystemBySystem(1L, List.of("erp", "b2b")).stream().map(BcrmInstitutionBusinessSystem::getBusinessSystem).toList());
    }

    @Test
    void getInfoByServiceLineFindsEnabledRowsOnly() {
        assertEquals("O1", service.getInfoByServiceLine("o2o", "O1").getBusinessSystemInstitutionId());
        assertNull(service.getInfoByServiceLine("O1", "o2o"));
        BcrmInstitutionBusinessSystem o2o = service.getInfoBySystemAndId("o2o", "O1");
        o2o.setStatus(0);
        service.updateById(o2o);
        assertNull(service.getInfoByServiceLine("o2o", "O1"));
    }

    @Test
    void delByInstitutionIdDeletesOnlyTheListedSystems() {
        service.delByInstitutionId(1L, "remover", List.of("erp"));
        assertNull(service.getInfoBySystemAndId("erp", "E1"));
        assertNotNull(service.getInfoBySystemAndId("o2o", "O1"));
        service.delByInstitutionId(1L, "remover", null);
        assertNull(service.getInfoBySystemAndId("o2o", "O1"));
        BcrmInstitutionBusinessSystem deleted = service.list().stream().filter(r -> r.getInstitutionId() == 1L).findFirst().get();
        assertEquals(List.of(deleted.getId(), "remover"), List.of(deleted.getDel(), deleted.getUpdateBy()));
    }

    private void save(BusinessSystemEnum system, String externalId) {
        CreateBusinessSystemDto dto = new CreateBusinessSystemDto();
        dto.setInstitutionId(1L);
        dto.setBusinessSystem(system);
        dto.setBusinessSystemInstitutionId(externalId);
        dto.setAuthor("tester");
        service.saveBusinessSystem(dto);
    }
}
