/*
 * Checks the three hand-institution services against the database, and each test is rolled back.
 * Every test starts from PAGE_SIZE institutions in manager city 1 plus one each in cities 2 and 3.
 * Each institution gets one attribute row and one business-system row. A query over cities 1 and 2
 * therefore fills exactly one page and leaves a single row on page 2, while city 3 shows that the
 * city filter excludes rows.
 */
package com.garneno.hys.bcrm.service;

import static com.garneno.hys.bcrm.service.service.impl.BcrmHandInstitutionServiceImpl.PAGE_SIZE;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.garneno.hys.bcrm.dao.entity.BusinessSystemDetailBo;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitution;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessAttr;
import com.garneno.hys.bcrm.dao.model.BcrmHandInstitutionBusinessSystem;
import com.garneno.hys.bcrm.service.service.BcrmHandInstitutionBusinessAttrService;
import com.garneno.hys.bcrm.service.service.BcrmHandInstitutionBusinessSystemService;
import com.garneno.hys.bcrm.service.service.BcrmHandInstitutionService;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class HandInstitutionServicesTest {

    @Autowired
    BcrmHandInstitutionService institutionService;
    @Autowired
    BcrmHandInstitutionBusinessAttrService attrService;
    @Autowired
    BcrmHandInstitutionBusinessSystemService systemService;

    @BeforeEach
    void setUp() {
        // The tests rely on ids growing in insert order, which puts these 100 rows on page 1 and
        // institution X at the head of page 2.
        for (int i = 0; i < PAGE_SIZE; i++) {
            save(1, "D" + i);
        }
        save(2, "X");
        save(3, "Y");
    }

    @Test
    void institutionPages() {
        assertEquals(PAGE_SIZE, institutionService.getInstitutionList(1, List.of(1, 2)).size());
        // Page 2 starts at the 101st row by id, which is the institution saved as X.
        assertEquals("hand X", institutionService.getInstitutionList(2, List.of(1, 2)).get(0).getName());
        // City 3 alone matches just its own institution.
        assertEquals(1, institutionService.getInstitutionList(1, List.of(3)).size());
    }

    @Test
    void attributePages() {
        assertEquals(PAGE_SIZE, attrService.getInstitutionBusinessAttrList(1, List.of(1, 2)).size());
        // The first attribute on page 2 belongs to X, whose manager city is 2.
        assertEquals(2, attrService.getInstitutionBusinessAttrList(2, List.of(1, 2)).get(0).getManagerCityId());
    }

    @Test
    void businessSystemPagesAndUpdate() {
        assertEquals(PAGE_SIZE, systemService.getInstitutionBusinessSystem(1, List.of(1, 2)).size());
        // The update runs before paging so that the second page shows both the joined institution
        // fields and the new status and name.
        systemService.updateByDistricustId("X", 1, "system X");
        List<BusinessSystemDetailBo> second = systemService.getInstitutionBusinessSystem(2, List.of(1, 2));
        assertEquals(List.of("X", "hand X", 2, 1, "system X"), List.of(second.get(0).getDistricustId(), second.get(0).getInstitutionName(),
                second.get(0).getManagerCityId(), second.get(0).getStatus(), second.get(0).getName()));
        // Page 2 still has one row, which shows that the update changed an existing row and did
        // not add one.
        assertEquals(1, second.size());
    }

    /**
     * The system row is linked to its institution by districust id, while the attribute row shares
     * only the manager city.
     */
    private void save(int managerCityId, String districtId) {
        BcrmHandInstitution institution = new BcrmHandInstitution();
        institution.setName("hand " + districtId);
        institution.setDistricustId(districtId);
        institution.setManagerCityId(managerCityId);
        institution.setDel(0L);
        institutionService.save(institution);
        BcrmHandInstitutionBusinessAttr attr = new BcrmHandInstitutionBusinessAttr();
        attr.setManagerCityId(managerCityId);
        attr.setDel(0L);
        attrService.save(attr);
        BcrmHandInstitutionBusinessSystem system = new BcrmHandInstitutionBusinessSystem();
        system.setDistricustId(districtId);
        system.setStatus(0);
        system.setDel(0L);
        systemService.save(system);
    }
}
