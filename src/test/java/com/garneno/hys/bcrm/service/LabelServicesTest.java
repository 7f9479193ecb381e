/*
 * Checks the label services: labels grouped by task id, details under each label, the links
 * between an institution and details, and the history records written when those links change.
 * Setup creates Color and Size under task T1 and Other under T2. Red and Blue belong to Color and
 * Large to Size. The label and history checks use institution ids 1 and 2.
 */
package com.garneno.hys.bcrm.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.garneno.hys.bcrm.api.req.InstitutionLabelDto;
import com.garneno.hys.bcrm.api.req.InstitutionLabelRecordsQueryDto;
import com.garneno.hys.bcrm.api.req.LabelDetailQueryDto;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabel;
import com.garneno.hys.bcrm.dao.model.BcrmBusinessLabelDetail;
import com.garneno.hys.bcrm.dao.model.BcrmInstitutionLabelRecords;
import com.garneno.hys.bcrm.service.service.BcrmBusinessLabelDetailService;
import com.garneno.hys.bcrm.service.service.BcrmBusinessLabelService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRecordsService;
import com.garneno.hys.bcrm.service.service.BcrmInstitutionLabelRelationService;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class LabelServicesTest {

    @Autowired
    BcrmBusinessLabelService labelService;
    @Autowired
    BcrmBusinessLabelDetailService detailService;
    @Autowired
    BcrmInstitutionLabelRelationService relationService;
    @Autowired
    BcrmInstitutionLabelRecordsService recordsService;

    /**
     * Color is kept whole because a test filters details by its id; the detail ids are compared
     * against the id strings that the records store.
     */
    BcrmBusinessLabel color;
    Long red;
    Long blue;
    Long large;

    @BeforeEach
    void setUp() {
        color = label("T1", "Color");
        BcrmBusinessLabel size = label("T1", "Size");
        label("T2", "Other");
        red = detail(color, "Red");
        blue = detail(color, "Blue");
        large = detail(size, "Large");
    }

    @Test
    void updateLabelReplacesLinksAndRecordsHistory() {
        relationService.updateLabel(1L, List.of(red, blue), "first");
        // The second call leaves only Size:Large linked, so updateLabel replaces the links instead
        // of adding to them.
        relationService.updateLabel(1L, List.of(large), "second");
        assertEquals(List.of("Size:Large"), relationService.getLabelByInstitutionId(1L).stream().map(l -> l.getLabelName() + ":" + l.getName()).toList());
        // With page size 1 only the newest record comes back. Its old ids are comma-joined in the
        // order they were passed, and the operator is stored as createBy.
        BcrmInstitutionLabelRecords newest = recordsService.getLabelRecordPageById(records()).getRecords().get(0);
        assertEquals(List.of(red + "," + blue, "" + large, "second"), List.of(newest.getOldLabelDetailIds(), newest.getNewLabelDetailIds(), newest.getCreateBy()));
        // An empty list removes every link and is still recorded: there are three records in
        // total, and the last one goes from Large to an empty string.
        relationService.updateLabel(1L, List.of(), "third");
        assertEquals(0, relationService.getLabelByInstitutionId(1L).size());
        IPage<BcrmInstitutionLabelRecords> records = recordsService.getLabelRecordPageById(records());
        assertEquals(List.of(3L, "" + large, ""), List.of(records.getTotal(), records.getRecords().get(0).getOldLabelDetailIds(), records.getRecords().get(0).getNewLabelDetailIds()));
    }

    @Test
    void labelAndDetailPages() {
        // Page 2 of size 1 over the two labels under T1 gives Size, and Other under T2 is left
        // out.
        IPage<BcrmBusinessLabel> labels = labelService.getLabelPage("T1", 2L, 1L);
        assertEquals(2L, labels.getTotal());
        assertEquals("Size", labels.getRecords().get(0).getName());
        LabelDetailQueryDto query = new LabelDetailQueryDto();
        query.setPageIndex(1L);
        query.setPageSize(10L);
        // With no label id, every detail is counted: Red, Blue and Large.
        assertEquals(3L, labelService.getLabelDetail(query).getTotal());
        query.setLabelId(color.getId());
        // Filtered by Color's id, the details come back Red then Blue, and each carries its
        // label's name.
        assertEquals(List.of("Color:Red", "Color:Blue"), labelService.getLabelDetail(query).getRecords().stream().map(l -> l.getLabelName() + ":" + l.getName()).toList());
    }

    @Test
    void updateLabelDetailAndReadBack() {
        InstitutionLabelDto.LabelDetail detail = new InstitutionLabelDto.LabelDetail();
        detail.setLabelDetailId(blue);
        // Linking Blue alone to institution 1 also writes a history record under this operator.
        detailService.updateLabelDetail(List.of(detail), 1L, "operator");
        assertEquals(List.of("Blue"), detailService.getDetailById(1L).stream().map(BcrmBusinessLabelDetail::getName).toList());
        assertEquals("operator", recordsService.getLabelRecordPageById(records()).getRecords().get(0).getCreateBy());
        // Institution 2 was never linked, so the list is empty.
        assertEquals(0, detailService.getDetailById(2L).size());
        // Names are joined with commas in the order of the ids passed.
        assertEquals("Red,Blue", detailService.getLabelNameByIds(List.of(red, blue)));
    }

    private BcrmBusinessLabel label(String taskId, String name) {
        BcrmBusinessLabel label = new BcrmBusinessLabel();
        label.setTaskId(taskId);
        label.setName(name);
        labelService.save(label);
        return label;
    }

    private Long detail(BcrmBusinessLabel label, String name) {
        BcrmBusinessLabelDetail detail = new BcrmBusinessLabelDetail();
        detail.setLabelId(label.getId());
        detail.setName(name);
        detailService.save(detail);
        return detail.getId();
    }

    /**
     * Page size 1 leaves only the newest history record for institution 1 in getRecords, while
     * getTotal still counts all of them.
     */
    private InstitutionLabelRecordsQueryDto records() {
        InstitutionLabelRecordsQueryDto dto = new InstitutionLabelRecordsQueryDto();
        dto.setPageIndex(1L);
        dto.setPageSize(1L);
        dto.setInstitutionId(1L);
        return dto;
    }
}
